/*
 * Wraps a target object and a fixed integer code so that one Consumer can run any of several
 * actions on it, choosing the action by the code. Codes 0 to 5 unbox the argument as an Integer
 * index and remove the element at that index from an XMLBeans array property. Code 7 adds the
 * argument as CRL bytes to revocation data, code 10 appends a font to a linked list, and code 11
 * sets a character property fetcher's value. Codes 6, 8 and 9 pass the target and argument to
 * static helpers, and any other code sets a paragraph property fetcher's value. Nothing checks
 * that the code and target agree until accept casts, where a mismatch throws ClassCastException.
 */
package app.functions;

import java.util.BitSet;
import java.util.LinkedList;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.zip.U_2;
import org.apache.commons.compress.archivers.zip.q0_2;
import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.xddf.usermodel.text.XDDFFont;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;

import v4.SlideTextContainer;

public final class ElementConsumer implements Consumer {
  public final Object target;
  
  /**
   * Selects the branch in accept. Values 0 to 11 each have a case, and every other value, negative
   * ones included, reaches the paragraph property fetcher branch.
   */
  public final int targetCode;
  
  public ElementConsumer(Object paramObject1, int paramInt) {
    this.targetCode = paramInt;
    this.target = paramObject1;
  }
  
  @Override
  public final void accept(Object paramObject) {
    int i = this.targetCode;
    // Every case returns, so only codes outside 0 to 11 reach the statement after the switch.
    switch (i) {
      case 0:
        // The argument must be a non-null Integer here and in the other index cases, or unboxing
        // throws before anything is removed.
        i = ((Integer)paramObject).intValue();
        ((TestsDocumentImpl.TestsImpl) this.target).removeTest(i);
        return;
      case 1:
        i = ((Integer)paramObject).intValue();
        ((ExtensionconfigImpl) this.target).removeInterface(i);
        return;
      case 2:
        i = ((Integer)paramObject).intValue();
        ((DownloadedSchemaEntryImpl) this.target).removeSchemaLocation(i);
        return;
      case 3:
        i = ((Integer)paramObject).intValue();
        ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) this.target).removeEntry(i);
        return;
      case 4:
        i = ((Integer)paramObject).intValue();
        ((KeybaseImpl) this.target).removeField(i);
        return;
      case 5:
        i = ((Integer)paramObject).intValue();
        ((UnionDocumentImpl.UnionImpl) this.target).removeSimpleType(i);
        return;
      case 6:
        q0_2.b((q0_2) this.target, (U_2)paramObject);
        return;
      case 7:
        ((RevocationData) this.target).addCRL((byte[])paramObject);
        return;
      case 8:
        SlideShowExtractor.l((BitSet) this.target, (String)paramObject);
        return;
      case 9:
        SlideShowExtractor.t((SlideTextContainer) this.target, (String)paramObject);
        return;
      case 10:
        ((LinkedList) this.target).add((XDDFFont)paramObject);
        return;
      case 11:
        ((CharacterPropertyFetcher) this.target).setValue(paramObject);
        return;
    } 
    ((ParagraphPropertyFetcher) this.target).setValue(paramObject);
  }
}

/*
 * Pairs a target object with a fixed code so that a no-argument Supplier can read one value from
 * it. Codes 0 to 6 return the size of an XMLBeans array property as a boxed Integer. Code 7
 * returns the class ID's string form, code 8 a dummy record's row number, code 9 a raw error check
 * value and code 11 the secret key's encoded bytes. Code 10 delegates to a static helper, and any
 * other code returns a formula's expression reference. Target and code must agree, or get throws
 * ClassCastException at the cast.
 */
package app.functions;

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.ss.formula.Formula;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;

public final class ValueSupplier implements Supplier {
  public final Object target;
  
  /**
   * Codes without a case, negative ones included, fall through to the Formula branch.
   */
  public final int targetCode;
  
  public ValueSupplier(Object paramObject1, int paramInt) {
    this.targetCode = paramInt;
    this.target = paramObject1;
  }
  
  @Override
  public final Object get() {
    int i = this.targetCode;
    switch (i) {
      case 0:
        return ((TestCaseImpl.FilesImpl) this.target).sizeOfFileArray();
      case 1:
        return ((TestsDocumentImpl.TestsImpl) this.target).sizeOfTestArray();
      case 2:
        return ((ExtensionconfigImpl) this.target).sizeOfInterfaceArray();
      case 3:
        return ((DownloadedSchemaEntryImpl) this.target).sizeOfSchemaLocationArray();
      case 4:
        return ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) this.target).sizeOfEntryArray();
      case 5:
        return ((KeybaseImpl) this.target).sizeOfFieldArray();
      case 6:
        return ((UnionDocumentImpl.UnionImpl) this.target).sizeOfSimpleTypeArray();
      case 7:
        return ((ClassID) this.target).toString();
      case 8:
        return ((MissingRowDummyRecord) this.target).getRowNumber();
      case 9:
        return ((FeatFormulaErr2) this.target)._getRawErrorCheckValue();
      case 10:
        return FeatSmartTag.a((FeatSmartTag) this.target);
      case 11:
        return ((SecretKey) this.target).getEncoded();
      default:
        return ((Formula) this.target).getExpReference();
    } 
  }
}

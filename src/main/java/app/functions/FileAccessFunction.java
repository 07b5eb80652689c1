/*
 * Maps an Integer index to a file of a test case's files array property. Code 0 reads the file at
 * that index, and any other code inserts a new file there and returns it.
 */
package app.functions;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;

public final class FileAccessFunction implements Function {
  public final int $opcode;
  public final TestCaseImpl.FilesImpl files;
  
  public FileAccessFunction(TestCaseImpl.FilesImpl paramFiles, int data) {
    this.$opcode = data;
    this.files = paramFiles;
  }
   
  @Override
  public final Object apply(Object paramObject) {
    int i = this.$opcode;
    // Unboxing comes before the switch, so a null argument fails for both codes.
    int value = ((Integer)paramObject).intValue();
    switch (i) {
      case 0:
        return files.getFileArray(value);
      default:
        return files.insertNewFile(value);
    } 
  }
}

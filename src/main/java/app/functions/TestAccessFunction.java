/*
 * Maps an Integer index to a test of a tests element. Code 0 reads the test at that index, and any
 * other code inserts a new test there and returns it.
 */
package app.functions;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

public final class TestAccessFunction implements Function {
  public final int $opcode;
  
  public final TestsDocumentImpl.TestsImpl tests;
  
  public TestAccessFunction(TestsDocumentImpl.TestsImpl paramTests, int data) {
    this.$opcode = data;
    this.tests = paramTests;
  }
  
  @Override
  public final Object apply(Object paramObject) {
    int i = this.$opcode;
    // Unboxing comes before the switch, so a null argument fails for both codes.
    int value = ((Integer)paramObject).intValue();
    switch (i) {
      case 0:
        return tests.getTestArray(value);
      default:
        return tests.insertNewTest(value);
    } 
  }
}

/*
 * Evaluates path expressions on a small model of Person and its subtype Student, and checks the
 * rules around them: desugaring entity and attribute names into index paths and sugaring them
 * back, appending a suffix to step chains, comparing the last indices of two paths, and
 * interleaving a separator. apath_eval takes the model as subject and the path as argument. It
 * returns a list of matched subterms, a number for arithmetic, or null for a term that is not a
 * path. Index steps count subterms from 1.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** The path rules that the APath jobs rest on, on the examples their comments give. */
class PathRulesTest extends ProgramTest
{
  private static final String MODEL = "MM([Type(Name(\"Person\"),[Att(Name(\"name\"),PrimType(Name(\"String\")),[]),"
      + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[])]),"
      + "SubType(Name(\"Student\"),Name(\"Person\"),[Att(Name(\"school\"),PrimType(Name(\"String\")),[])])])";

  private IStrategoTerm eval(String path)
  {
    return apath_eval_0_1.instance.invoke(context, term(MODEL), term(path));
  }

  @Test
  void apathEvalGivesTheNodesThatAPathNames()
  {
    // The context step starts at MM; then 1 is its list, 1 is Person, 2 is the attribute list and
    // 2 is the age Att.
    assertEquals(term("[Att(Name(\"age\"),PrimType(Name(\"Int\")),[])]"),
        eval("APath(Step(AbbrContextStep(),Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),Step(AbbrIndexStep(2),AbbrIndexStep(2))))))"));
    // getSubterm counts from 0, so this is Person, the first element of MM's list.
    IStrategoTerm person = term(MODEL).getSubterm(0).getSubterm(0);
    // The predicate keeps the list elements for which the inner path, run from each element, finds
    // a Name whose string equals Person.
    assertEquals(term("[" + person + "]"), eval("APath(Predicate(Step(AbbrIndexStep(1),AbbrFwdStep(Wildcard())),"
        + "Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),FwdStep(AxisSelf(),Eq(Call(\"value\",[]),Literal(\"Person\")))))))"));
    // Both operands of And see the type, not the right one the left one's result.
    assertEquals(term("[" + person + "]"), eval("APath(Predicate(Step(AbbrIndexStep(1),AbbrFwdStep(Wildcard())),And("
        + "Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),FwdStep(AxisSelf(),Eq(Call(\"value\",[]),Literal(\"Person\"))))),"
        + "Step(AbbrIndexStep(2),AbbrIndexStep(2)))))"));
    // An index past the end gives an empty list rather than a failure.
    assertEquals(term("[]"), eval("APath(Step(AbbrContextStep(),Step(AbbrIndexStep(1),AbbrIndexStep(7))))"));
    // A term that is not an APath fails, giving null.
    assertNull(eval("NotAPath(1)"));
  }

  @Test
  void desugarTurnsEntityPathsIntoAddressesAndSugarTurnsThemBack()
  {
    // Person.age desugars to the same index path as the first eval case and sugars back to the
    // original script.
    IStrategoTerm script = term("Transformation(APath(Step(AbbrEntityStep(Name(\"Person\")),AbbrAttStep(Name(\"age\")))),Removal(),[])");
    IStrategoTerm desugared = desugar_mmt_m3_0_1.instance.invoke(context, script, term(MODEL));
    assertEquals(term("Transformation(APath(Step(AbbrContextStep(),Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),"
        + "Step(AbbrIndexStep(2),AbbrIndexStep(2)))))),Removal(),[])"), desugared);
    assertEquals(script, sugar_mmt_m3_0_1.instance.invoke(context, desugared, term(MODEL)));
    // Each form must come back unchanged after a desugar and sugar round trip.
    for(String path : new String[] {"APath(AbbrEntityStep(Name(\"Person\")))",
        "APath(Step(AbbrEntityStep(Name(\"Student\")),AbbrFwdStep(ListTest())))",
        "APath(Step(AbbrEntityStep(Name(\"Person\")),Step(AbbrAttStep(Name(\"name\")),AbbrNameStep())))"})
    {
      IStrategoTerm other = term("Transformation(" + path + ",Removal(),[])");
      assertEquals(other, sugar_mmt_m3_0_1.instance.invoke(context, desugar_mmt_m3_0_1.instance.invoke(context, other, term(MODEL)), term(MODEL)));
    }
  }

  @Test
  void evalStepsTestsAndArithmetic()
  {
    // Descendants of the list, in order: name, age and then Student's school, so all three
    // PrimTypes.
    assertEquals(term("[PrimType(Name(\"String\")),PrimType(Name(\"Int\")),PrimType(Name(\"String\"))]"),
        eval("APath(Step(AbbrIndexStep(1),FwdStep(AxisDescendant(),NameTest(\"PrimType\"))))"));
    // Starting at Person leaves out Student's school and gives two.
    assertEquals(term("[PrimType(Name(\"String\")),PrimType(Name(\"Int\"))]"),
        eval("APath(Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),FwdStep(AxisDescendant(),NameTest(\"PrimType\")))))"));
    // The abbreviated path searches the whole model and finds the three Att nodes.
    assertEquals(3, eval("APath(AbbrPath(AbbrFwdStep(NameTest(\"Att\"))))").getSubtermCount());
    assertEquals(2, eval("APath(Step(AbbrIndexStep(1),AbbrFwdStep(Wildcard())))").getSubtermCount());
    // The context step after the indices returns the node reached, Person's Name.
    assertEquals(term("[Name(\"Person\")]"),
        eval("APath(Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),Step(AbbrIndexStep(1),AbbrContextStep()))))"));
    // A predicate of Wildcard keeps the SubType elements that have any child, here Student.
    assertEquals(term("[" + term(MODEL).getSubterm(0).getSubterm(1) + "]"),
        eval("APath(Predicate(Step(AbbrIndexStep(1),AbbrFwdStep(NameTest(\"SubType\"))),Wildcard()))"));
    // The numeric string 2 and the number 3 add up to 5; UMinus negates and string-length counts
    // four characters.
    assertEquals(term("5"), eval("APath(Plus(Numeric(\"2\"),3))"));
    assertEquals(term("-4"), eval("APath(UMinus(4))"));
    assertEquals(term("4"), eval("APath(Call(\"string-length\",[Literal(\"abcd\")]))"));
  }

  @Test
  void mergeAppendsSuffixAtTheEndOfStepAndAbbrStepChains()
  {
    // The suffix replaces the innermost tail c as Step(c,s), and an AbbrStep head is kept.
    assertEquals(term("Step(a,Step(b,Step(c,s)))"), merge_0_1.instance.invoke(context, term("Step(a,Step(b,c))"), term("s")));
    assertEquals(term("AbbrStep(h,Step(t,s))"), merge_0_1.instance.invoke(context, term("AbbrStep(h,t)"), term("s")));
  }

  @Test
  void lastIndexDifferenceGivesTheIndicesAfterTheSharedSteps()
  {
    IStrategoTerm paths = term("(APath(Step(f,Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2)))),"
        + "APath(Step(f,Step(AbbrFwdStep(ListTest()),AbbrIndexStep(5)))))");
    // The shared steps f and ListTest are passed over, and the two final indices come back as a
    // pair.
    assertEquals(term("(2,5)"), last$Index$Difference_0_0.instance.invoke(context, paths));
  }

  @Test
  void interleavePutsTheSeparatorBetweenElements()
  {
    assertEquals(term("[a,sep,b,sep,c]"), interleave_0_1.instance.invoke(context, term("[a,b,c]"), term("sep")));
    // An empty list stays empty, while a term that is not a list makes the strategy fail.
    assertEquals(term("[]"), interleave_0_1.instance.invoke(context, term("[]"), term("sep")));
    assertNull(interleave_0_1.instance.invoke(context, term("a"), term("sep")));
  }
}

/*
 * Checks the model transformation strategies on metamodel terms written as ATerm text. OLD and NEW
 * are two versions of one model, and APath terms are locations in it. Each test calls a strategy's
 * shared instance on the per-test context and compares whole terms.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/** Applying transformations to a model, and deriving the transformation between two models. */
class TransformationTest extends ProgramTest
{
  /**
   * Two types: Person with name and age, and Car with plate.
   */
  static final String OLD = "MM([Type(Name(\"Person\"),[Att(Name(\"name\"),PrimType(Name(\"String\")),[]),Att(Name(\"age\"),PrimType(Name(\"Int\")),[])]),"
      + "Type(Name(\"Car\"),[Att(Name(\"plate\"),PrimType(Name(\"String\")),[])])])";
  /**
   * Differs from OLD in three places: name becomes fullname, email is added after age, and Car is
   * gone.
   */
  static final String NEW = "MM([Type(Name(\"Person\"),[Att(Name(\"fullname\"),PrimType(Name(\"String\")),[]),Att(Name(\"age\"),PrimType(Name(\"Int\")),[]),"
      + "Att(Name(\"email\"),PrimType(Name(\"String\")),[])])])";
  /**
   * Path indices count from 1: index 1 is Person, the first type, and CAR's index 2 is Car, the
   * second.
   */
  static final String PERSON_ATTS = "APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(ListTest()))))";
  static final String CAR = "APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2)))";

  private IStrategoTerm transform(String transformation, String model)
  {
    return transform_0_0.instance.invoke(context, term("(" + transformation + "," + model + ")"));
  }

  @Test
  void deriveTransformationGivesTheChangesThatTransformApplies()
  {
    IStrategoTerm derived = derive$Transformation_0_0.instance.invoke(context, term("(" + OLD + "," + NEW + ")"));
    assertEquals(3, derived.getSubtermCount());
    // The derived list goes back in as ATerm text from toString, and applying it to OLD must give
    // exactly NEW.
    assertEquals(term(NEW), transform(derived.toString(), OLD));
    assertEquals(term("[]"), derive$Transformation_0_0.instance.invoke(context, term("(" + OLD + "," + OLD + ")")));
  }

  @Test
  void transformAppliesEachKindOfChangeAtItsLocation()
  {
    assertEquals(term(OLD.replace("PrimType(Name(\"Int\")),[])]", "PrimType(Name(\"Int\")),[]),Att(Name(\"email\"),PrimType(Name(\"String\")),[])]")),
        transform("Transformation(" + PERSON_ATTS + ",Addition(Att(Name(\"email\"),PrimType(Name(\"String\")),[])),[])", OLD));
    // An addition at an element's location inserts before that element, here Dog before Car, while
    // at PERSON_ATTS above it appended email after age.
    assertEquals(term(OLD.replace("Type(Name(\"Car\")", "Type(Name(\"Dog\"),[]),Type(Name(\"Car\")")),
        transform("Transformation(" + CAR + ",Addition(Type(Name(\"Dog\"),[])),[])", OLD));
    assertEquals(term(OLD.replace(",Type(Name(\"Car\"),[Att(Name(\"plate\"),PrimType(Name(\"String\")),[])])", "")),
        transform("Transformation(" + CAR + ",Removal(),[])", OLD));
    // This path leads to Person's second attribute, age, and then to its PrimType; OLD holds Int
    // only there, so the replace gives the expected model.
    assertEquals(term(OLD.replace("Int", "Float")), transform("Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),"
        + "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(2),AbbrFwdStep(NameTest(\"PrimType\"))))))),Substitution(PrimType(Name(\"Float\"))),[])", OLD));
    assertEquals(term(OLD), transform("Transformation(" + CAR + ",Identity(),[])", OLD));
    // With two types, moving Car to index 1 gives the order Car, Person.
    assertEquals(term("MM([Type(Name(\"Car\"),[Att(Name(\"plate\"),PrimType(Name(\"String\")),[])]),Type(Name(\"Person\"),[Att(Name(\"name\"),PrimType(Name(\"String\")),[]),"
        + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[])])])"), transform("Transformation(" + CAR.replace("(2)", "(1)") + ",Move(" + CAR + "),[])", OLD));
    // A location that names nothing changes nothing; a locator that is no path fails.
    assertEquals(term(OLD), transform("Transformation(APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(7))),Removal(),[])", OLD));
    assertNull(transform("Transformation(Foo(),Removal(),[])", OLD));
  }

  private double weight(String change)
  {
    // The change text carries its own trailing annotation list, and the cast expects the weight
    // back as a real.
    return ((IStrategoReal)weight_0_0.instance.invoke(context, term("Transformation(APath(AbbrContextStep())," + change + ")"))).realValue();
  }

  @Test
  void weightsOfEachKindOfChange()
  {
    // Sets a dynamic rule through the Stratego library's dr-set-rule before the first weight call,
    // so every weight below sees it.
    dr_set_rule_0_3.instance.invoke(context, term("()"), editor_2.const325, editor_2.constCons24,
        context.getFactory().makeTuple(editor_2.const326, term("40")));
    double addition = weight("Addition(Att(Name(\"email\"),PrimType(Name(\"String\")),[])),[]");
    double removal = weight("Removal(Att(Name(\"email\"),PrimType(Name(\"String\")),[])),[]");
    double typeRemoval = weight("Removal(Type(Name(\"Car\"),[])),[]");
    double substitution = weight("Substitution(\"x\"),[]");
    assertTrue(substitution > addition && addition > removal && removal > typeRemoval, substitution + " " + addition + " " + removal + " " + typeRemoval);
    // A Weight annotation gives the weight exactly as written, whatever the kind of change.
    assertEquals(0.3, weight("Removal(),[Weight(0.3)]"));
  }

  @Test
  void theSimplestCandidateAndAnAdditionAdvancedPastARemoval()
  {
    // The candidates weigh 0.2, 0.9, and 0.5 plus 0.5, and the lone 0.9 addition wins, so the
    // choice is not by lowest total weight.
    assertEquals(term("[Transformation(b,Addition(x),[Weight(0.9)])]"), get$Simplest_0_0.instance.invoke(context,
        term("[[Transformation(a,Removal(),[Weight(0.2)])],[Transformation(b,Addition(x),[Weight(0.9)])],"
            + "[Transformation(c,Removal(),[Weight(0.5)]),Transformation(d,Removal(),[Weight(0.5)])]]")));
    String at1 = "APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1)))", at2 = at1.replace("(1)", "(2)"), at3 = at1.replace("(1)", "(3)");
    // Adding X at 1 and removing X at 3 become one move from 3 to 1, while the removal of Y at 2
    // stays.
    assertEquals(term("[Transformation(" + at1 + ",Move(" + at3 + "),[]),Transformation(" + at2 + ",Removal(Y()),[])]"),
        advance$Transformation_0_1.instance.invoke(context, term("[Transformation(" + at1 + ",Addition(X()),[]),Transformation(" + at2
            + ",Removal(Y()),[]),Transformation(" + at3 + ",Removal(X()),[])]"), term("MM([])")));
  }
}

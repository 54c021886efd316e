package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The path rules that the APath jobs rest on, on the examples their comments give. */
class PathRulesTest
{
  private Context context;

  @BeforeEach
  void init()
  {
    context = new Context();
    editor_2.init(context);
  }

  private IStrategoTerm term(String text)
  {
    return context.getFactory().parseFromString(text);
  }

  @Test
  void mergeAppendsSuffixAtTheEndOfStepAndAbbrStepChains()
  {
    assertEquals(term("Step(a,Step(b,Step(c,s)))"), merge_0_1.instance.invoke(context, term("Step(a,Step(b,c))"), term("s")));
    assertEquals(term("AbbrStep(h,Step(t,s))"), merge_0_1.instance.invoke(context, term("AbbrStep(h,t)"), term("s")));
  }

  @Test
  void lastIndexDifferenceGivesTheIndicesAfterTheSharedSteps()
  {
    IStrategoTerm paths = term("(APath(Step(f,Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2)))),"
        + "APath(Step(f,Step(AbbrFwdStep(ListTest()),AbbrIndexStep(5)))))");
    assertEquals(term("(2,5)"), last$Index$Difference_0_0.instance.invoke(context, paths));
  }

  @Test
  void interleavePutsTheSeparatorBetweenElements()
  {
    assertEquals(term("[a,sep,b,sep,c]"), interleave_0_1.instance.invoke(context, term("[a,b,c]"), term("sep")));
    assertEquals(term("[]"), interleave_0_1.instance.invoke(context, term("[]"), term("sep")));
    assertNull(interleave_0_1.instance.invoke(context, term("a"), term("sep")));
  }
}

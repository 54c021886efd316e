/*
 * Runs an attribute conveyor on the first element of a pair, then uses the attributes and model it
 * yields to update that element. The pair is rebuilt and passed as a term argument to
 * att$Conveyor_1_2. The conveyor's result must itself be a pair, and its two parts feed
 * update$Object_0_2. Three identical attempts each start from the saved input, and the first
 * success is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Expects a 2-tuple (object, second). The attribute conveyor runs on the object and must yield an
 * (atts, model) pair, which is then used to update the object in the model.
 */
public class on$Attributes$And$Model_1_2 extends Strategy
{
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  /**
   * Returns the result of update$Object_0_2, or null after all three attempts fail.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy getAtts, IStrategoTerm getAtts_0, IStrategoTerm getAtts_1)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onAttributesAndModel_1_2");
    // Saved so each later attempt starts from the original pair.
    IStrategoTerm tmp_as_8 = term;
    l0: {
      // Any input other than a 2-tuple fails this attempt at once.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break l0;
      IStrategoTerm object = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm x = object;
      // A new tuple with the same two elements becomes the conveyor's term argument, while the
      // object itself is the term the conveyor runs on.
      term = termFactory.makeTuple(new IStrategoTerm[]{object, second});
      term = att$Conveyor_1_2.instance.invoke(context, x, getAtts, term, getAtts_0);
      // The conveyor's result must be non-null with exactly two elements before it is unpacked;
      // any other shape fails the attempt.
      if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break l0;
      IStrategoTerm atts = term.getSubterm(0);
      IStrategoTerm model = term.getSubterm(1);
      // The model is the current term here, and the attributes and the original object are the
      // term arguments.
      term = update$Object_0_2.instance.invoke(context, model, atts, object);
      if (term == null) break l0;
      context.popOnSuccess();
      return term;
    }
    // Second attempt, identical to the first, starting from the saved input.
    term = tmp_as_8;
    l2: {
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break l2;
      IStrategoTerm object = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm x = object;
      term = termFactory.makeTuple(new IStrategoTerm[]{object, second});
      term = att$Conveyor_1_2.instance.invoke(context, x, getAtts, term, getAtts_0);
      if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break l2;
      IStrategoTerm atts = term.getSubterm(0);
      IStrategoTerm model = term.getSubterm(1);
      term = update$Object_0_2.instance.invoke(context, model, atts, object);
      if (term == null) break l2;
      context.popOnSuccess();
      return term;
    }
    term = tmp_as_8;
    l3: {
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break l3;
      IStrategoTerm object = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm x = object;
      term = termFactory.makeTuple(new IStrategoTerm[]{object, second});
      term = att$Conveyor_1_2.instance.invoke(context, x, getAtts, term, getAtts_0);
      if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break l3;
      IStrategoTerm atts = term.getSubterm(0);
      IStrategoTerm model = term.getSubterm(1);
      term = update$Object_0_2.instance.invoke(context, model, atts, object);
      if (term == null) break l3;
      context.popOnSuccess();
      return term;
    }
    // All three attempts failed, so the frame is popped and null returned.
    context.popOnFailure();
    return null;
  }
}

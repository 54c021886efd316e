package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

/**
 * Conveyor step of update$Object_0_2 for one changed attribute name n of the changed object z_570:
 * the step of update$Object_1_1 (lifted413) with _Id, so that the values that n had are deleted
 * first. a_571, the object before the change, is not needed for that.
 */
final class lifted465 extends Strategy 
{ 
  TermReference a_571;
  TermReference z_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted413 step = new lifted413();
    step.x_570 = _Id.instance;
    step.y_570 = z_570;
    return step.invoke(context, term);
  }
}

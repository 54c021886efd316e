package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/**
 * Accepts a SubType or AbstractSubType whose name (type$Name_0_0) is the one in b_574 and gives it
 * unchanged; any other term fails.
 */
final class lifted873 extends Strategy
{
  TermReference b_574;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons != editor_2._consSubType_3 && cons != editor_2._consAbstractSubType_3)
      return null;
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, term);
    return name != null && b_574.value.match(rm_annotations_0_0.instance.invoke(context, name)) ? term : null;
  }
}

package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * Turns the data model of a parsed WebDSL application into a model: every entity that wdl2m3_0_0
 * converts, in the order they appear, becomes a Type or SubType of MM([...]).
 */
public class wdldm2m3_0_0 extends Strategy
{
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("wdldm2m3_0_0");
    term = collect_all_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = context.getFactory().makeAppl(editor_2._consMM_1, term);
    context.popOnSuccess();
    return term;
  }
}

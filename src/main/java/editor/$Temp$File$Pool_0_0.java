package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Lookup of the dynamic rule TempFilePool that get$Temp$File$Using$Pool sets: gives the pool of
 * free temp files stored under rule const180 (key constCons24), whatever the input; fails when
 * none is stored.
 */
public class $Temp$File$Pool_0_0 extends Strategy 
{ 
  public static $Temp$File$Pool_0_0 instance = new $Temp$File$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFilePool_0_0");
    IStrategoTerm value = dr_set_rule_0_3.lookup(editor_2.const180, editor_2.constCons24);
    if(value != null)
    {
      value = aux_$Temp$File$Pool_0_1.instance.invoke(context, value, term);
      if(value != null)
      {
        context.popOnSuccess();
        return value;
      }
    }
    context.popOnFailure();
    return null;
  }
}

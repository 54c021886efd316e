package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Lookup of the dynamic rule TempFileCache that get$Cached$Temp$File sets: on a process id it gives
 * that process's list of (key, temp file) pairs stored under rule const178; fails when none is
 * stored.
 */
public class $Temp$File$Cache_0_0 extends Strategy 
{ 
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFileCache_0_0");
    IStrategoTerm value = dr_set_rule_0_3.lookup(editor_2.const178, term);
    if(value != null)
    {
      // The stored (tag, key, file, older pairs) becomes [(key, file) | older pairs].
      value = aux_$Temp$File$Cache_0_2.instance.invoke(context, value, term, term);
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

/*
 * Builds a list of terms and hands it, together with the argument c_250, to execute$Update_0_1,
 * succeeding with that call's result. The current term is first passed through
 * remove$Underscore_0_0. If that fails, nothing is built and the strategy returns null. The built
 * list holds the current term twice, its transformed form once and the argument e_250 once,
 * interleaved with fixed constants from editor_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class flatten$Column_0_2 extends Strategy 
{ 
  public static flatten$Column_0_2 instance = new flatten$Column_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm thiss, IStrategoTerm c_250, IStrategoTerm e_250)
  {
    IStrategoTerm tmp_1_0 = null;
    ITermFactory termFactory = context.getFactory();
    // Each exit pops this frame: popOnSuccess before returning a term, popOnFailure before
    // returning null.
    context.push("flattenColumn_0_2");
    IStrategoTerm f_250 = null;
    IStrategoTerm h_250 = null;
    f_250 = thiss;
    h_250 = c_250;
    tmp_1_0 = remove$Underscore_0_0.instance.invoke(context, f_250);
    if (tmp_1_0 != null)
    {
      tmp_1_0 = termFactory.makeListCons(editor_2.const92
          , termFactory.makeListCons(editor_2.const91
          , termFactory.makeListCons(tmp_1_0
          , termFactory.makeListCons(editor_2.const90
          , termFactory.makeListCons(f_250
          , termFactory.makeListCons(editor_2.const89
          , termFactory.makeListCons(e_250
          , termFactory.makeListCons(editor_2.const53
          , termFactory.makeListCons(editor_2.const88
          , termFactory.makeListCons(f_250
          , (IStrategoList) editor_2.constCons20
          ))))))))));
      tmp_1_0 = execute$Update_0_1.instance.invoke(context, h_250,tmp_1_0);
      if (tmp_1_0 != null)
      {
        context.popOnSuccess();
        return tmp_1_0;
      }
    }
    context.popOnFailure();
    return null;
  }
}

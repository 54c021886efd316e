/*
 * Runs execute$Query$Flushed_0_1 on the current term with the fixed list editor_2.constCons19 and
 * expects a two-element tuple back. The tuple's first element is filtered with lifted821. The
 * surviving elements then go through conveyor_1_1 with lifted823, starting from the tuple's second
 * element. A null or differently shaped query result, or any failing step, makes the strategy
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Objects_0_0 extends Strategy 
{ 
  public static flatten$Database$Objects_0_0 instance = new flatten$Database$Objects_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm thiss)
  {
    IStrategoTerm tmp_1_0 = null;
    IStrategoTerm tmp_2_0 = null;
    context.push("flattenDatabaseObjects_0_0");
    IStrategoTerm z_248 = null;
    IStrategoTerm a_249 = null;
    IStrategoTerm g_249 = null;
    g_249 = thiss;
    tmp_1_0 = execute$Query$Flushed_0_1.instance.invoke(context, g_249,editor_2.constCons19);
    if (tmp_1_0 != null && tmp_1_0.getTermType() == IStrategoTerm.TUPLE && tmp_1_0.getSubtermCount() == 2)
    {
      tmp_2_0 = tmp_1_0;
      z_248 = tmp_1_0.getSubterm(0);
      a_249 = tmp_1_0.getSubterm(1);
      tmp_1_0 = tmp_2_0;
      tmp_1_0 = filter_1_0.instance.invoke(context, z_248,lifted821.instance);
      if (tmp_1_0 != null)
      {
        tmp_1_0 = conveyor_1_1.instance.invoke(context, tmp_1_0,lifted823.instance,a_249);
        if (tmp_1_0 != null)
        {
          context.popOnSuccess();
          return tmp_1_0;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}

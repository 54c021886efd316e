/*
 * Hands out a temporary file, reusing one from a pool when it can. The pool is read through
 * $Temp$File$Pool_0_0. If the pool is a non-empty list, its head is returned and the tail is
 * stored back through dr_set_rule as the new pool. Otherwise new_temp_file creates a file and fst
 * takes the first component of its result. The whole pool-then-create sequence runs twice before
 * the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy 
{ 
  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getTempFileUsingPool_0_0");
    IStrategoTerm result = null;
    IStrategoTerm pool = $Temp$File$Pool_0_0.instance.invoke(context, term);

    if(pool == null)
    {
      // A failed pool lookup is treated as an empty pool, so the list check below falls through to
      // creating a new file.
      pool = editor_2.constNil0;
    }
    // Take a file from the pool and store the remaining pool
    if(pool.getTermType() == IStrategoTerm.LIST && !((IStrategoList)pool).isEmpty())
    {
      IStrategoTerm tempFile = ((IStrategoList)pool).head();
      IStrategoTerm rest = ((IStrategoList)pool).tail();
      IStrategoTerm rule = factory.makeTuple(new IStrategoTerm[]{editor_2.const181, rest});
      // The remaining pool is stored before the head is handed out, so a pool [a, b] returns a and
      // leaves [b]. If storing fails, a is not returned and a new file is created instead.
      result = dr_set_rule_0_3.instance.invoke(context, rest, editor_2.const180, editor_2.constCons24, rule);
      if(result != null)
      {
        context.popOnSuccess();
        return tempFile;
      }
    }
    // new_temp_file receives the pool term as its input; fst then reduces its result to the first
    // component.
    result = new_temp_file_0_0.instance.invoke(context, pool);

    if(result != null)
    {
      result = fst_0_0.instance.invoke(context, result);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    // Second attempt: the same steps run again with a fresh pool lookup on the original term.
    pool = $Temp$File$Pool_0_0.instance.invoke(context, term);

    if(pool == null)
    {
      pool = editor_2.constNil0;
    }
    if(pool.getTermType() == IStrategoTerm.LIST && !((IStrategoList)pool).isEmpty())
    {
      IStrategoTerm tempFile = ((IStrategoList)pool).head();
      IStrategoTerm rest = ((IStrategoList)pool).tail();
      IStrategoTerm rule = factory.makeTuple(new IStrategoTerm[]{editor_2.const181, rest});
      result = dr_set_rule_0_3.instance.invoke(context, rest, editor_2.const180, editor_2.constCons24, rule);
      if(result != null)
      {
        context.popOnSuccess();
        return tempFile;
      }
    }
    result = new_temp_file_0_0.instance.invoke(context, pool);

    if(result != null)
    {
      result = fst_0_0.instance.invoke(context, result);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}

/*
 * Finds the argument of the first Weight annotation in the list that forms the third child of a
 * Transformation term. If the list's head is Weight(w), w is returned. Otherwise the head is
 * dropped and the strategy recurses on a Transformation rebuilt with the same name and body and
 * the tail of the list. Each of these two cases is written twice, so each is tried again after the
 * other fails. A term that is not a Transformation, or a list that runs out without a Weight,
 * fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm result = null;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm annos = term.getSubterm(2);
      // An empty list fails this case, and this is where recursion stops when no Weight is left.
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm first = ((IStrategoList)annos).head();
        if(first.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)first).getConstructor())
        {
          result = first.getSubterm(0);
          context.popOnSuccess();
          return result;
        }
      }
    }
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm body = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm first = ((IStrategoList)annos).head();
        IStrategoTerm rest = ((IStrategoList)annos).tail();
        // Skip a non-weight annotation and look in the remaining ones
        if(first.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl)first).getConstructor())
        {
          // For example, annotations [A, Weight(3), B] recurse once on [Weight(3), B] and return
          // 3. Recursion depth equals the number of annotations before the first Weight.
          result = invoke(context, factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, body, rest}));

          if(result != null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm first = ((IStrategoList)annos).head();
        if(first.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)first).getConstructor())
        {
          result = first.getSubterm(0);
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Final attempt: the skip case written with early returns, where every failed check pops as a
    // failure.
    if(cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm body = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    if(annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList)annos).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first = ((IStrategoList)annos).head();
    IStrategoTerm rest = ((IStrategoList)annos).tail();
    // This case only skips a head that is not a Weight, so a Weight head fails here.
    if(first.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)first).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // The result of the recursive call is returned unchanged.
    result = invoke(context, factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, body, rest}));

    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}

/*
 * Accepts an attribute term whose annotation for editor_2.const119, read with get$Att$Ann, is a
 * MaxCard term. The bound inside MaxCard is paired with editor_2.const1 and tested with the
 * library gt strategy. If gt fails, the bound must be the integer -1 instead. The input attribute
 * is returned unchanged on success and null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 

  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("isPluralAtt_0_0");
    IStrategoTerm oldterm121 = null;
    IStrategoTerm oldterm119_1 = null;
    IStrategoTerm oldterm119_0 = null;
allfail127:
    do
    {
      oldterm121 = term;
      oldterm119_1 = term;
      term = get$Att$Ann_0_1.instance.invoke(context, oldterm119_1, editor_2.const119);
      // A missing annotation, or one built with any constructor other than MaxCard, fails the
      // whole check without trying the -1 case.
      if(term != null && IStrategoTerm.APPL == term.getTermType() && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
      {
        oldterm119_0 = term.getSubterm(0);
        term = termFactory.makeTuple(oldterm119_0, editor_2.const1);
        term = gt_0_0.instance.invoke(context, term);
        // Only whether gt succeeds matters; its result is replaced by the original attribute.
        if(term != null)
        {
          term = oldterm121;          context.popOnSuccess();
          return term;
        }
        else
        {
          // a maximum cardinality of -1 means unbounded
          term = oldterm119_0;          if(IStrategoTerm.INT == term.getTermType() && -1 == ((IStrategoInt)term).intValue())
          {
            term = oldterm121;            context.popOnSuccess();
            return term;
          }
          else
          {
            // A bound that fails gt and is not the integer -1, such as a non-integer term, goes to
            // the shared failure exit below.
            break allfail127;
          }
        }
      }
      else
      {
        break allfail127;
      }
    } while(false);    context.popOnFailure();
    return null;
  }

}

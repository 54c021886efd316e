/*
 * Removes the first step of an access path: for APath(Step(a, rest)) it returns APath(rest),
 * dropping a. Any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_17 = term;
    IStrategoConstructor c27 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Example: APath(Step(x, Step(y, z))) gives APath(Step(y, z)). An APath whose part is not a
    // Step falls through.
    if (c27 == editor_2._consAPath_1)
    { IStrategoTerm t_19 = null;
      IStrategoTerm t_18 = term.getSubterm(0);
      if(t_18.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)t_18).getConstructor())
      { t_19 = t_18.getSubterm(1);
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{ t_19
          });
        return term;
      }
      term = t_17;
    }
    if (c27 == editor_2._consAPath_1)
    { IStrategoTerm t_21 = null;
      IStrategoTerm t_20 = term.getSubterm(0);
      if(t_20.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)t_20).getConstructor())
      { t_21 = t_20.getSubterm(1);
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{ t_21
          });
        return term;
      }
    }
    // The frame is pushed only here, just before the matching popOnFailure, so the success paths
    // above never touch the context stack.
    context.push("chopAPath_0_0");
    context.popOnFailure();
    return null;
  }
}

/*
 * Returns subterm 1, the second subterm, of a term built with editor_2._consAtt_3 and fails with
 * null for any other term, including non-application terms whose constructor is read as null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy {
 
  public static att$Type_0_0 instance = new att$Type_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    {
      IStrategoConstructor c1_3 = null;
      
      c1_3 = term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
      // The three nested tests compare the same constructor, so a match is decided by the first
      // one, and the else branches reach the failure path whenever it does not match.
      if(c1_3 == editor_2._consAtt_3)
        {
          IStrategoTerm result_4 = null;
          result_4 = term.getSubterm(1);
          term = result_4;
        }
      else
        {
          if(c1_3 == editor_2._consAtt_3)
            {
              IStrategoTerm result_5 = null;
              result_5 = term.getSubterm(1);
              term = result_5;
            }
          else
            {
              if(c1_3 == editor_2._consAtt_3)
                {
                  IStrategoTerm result_6 = null;
                  result_6 = term.getSubterm(1);
                  term = result_6;
                }
              else
                {
                  // The trace entry is pushed only here, right before popOnFailure, so a
                  // successful match leaves the context untouched.
                  context.push("attType_0_0");
                  context.popOnFailure();
                  return null;
                }
            }
        }
    }
    return term;
  }
}

/*
 * Extracts the payload of a name held in an editor_2._consAtt_3 term. When the term has that
 * constructor and its subterm 0 is an editor_2._consName_1 application n, the result is n's
 * subterm 0; otherwise the call fails with null. The three blocks perform the same match on the
 * same input, and the first that succeeds returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy {
 
  public static att$Name_0_0 instance = new att$Name_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    {
      IStrategoTerm l1_2 = term;
      IStrategoConstructor c1_3 = null;
      
      // A non-application term yields a null constructor, which never equals editor_2._consAtt_3,
      // so it skips to the next block.
      c1_3 = term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
      if(c1_3 == editor_2._consAtt_3)
        {
          IStrategoTerm atta_4 = null;
          IStrategoTerm result_4 = null;
          atta_4 = term.getSubterm(0);
          if(atta_4.getTermType() == IStrategoTerm.APPL &&
            editor_2._consName_1 == ((IStrategoAppl)atta_4).getConstructor())
            {
              result_4 = atta_4.getSubterm(0);
              term = result_4;
              return term;
            }
          // Restores the input so the next block matches against the original term rather than a
          // subterm.
          term = l1_2;
        }
    }
    {
      IStrategoTerm l2_2 = term;
      IStrategoConstructor c2_3 = null;
      
      c2_3 = term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
      if(c2_3 == editor_2._consAtt_3)
        {
          IStrategoTerm atta_4 = null;
          IStrategoTerm result_4 = null;
          atta_4 = term.getSubterm(0);
          if(atta_4.getTermType() == IStrategoTerm.APPL &&
            editor_2._consName_1 == ((IStrategoAppl)atta_4).getConstructor())
            {
              result_4 = atta_4.getSubterm(0);
              term = result_4;
              return term;
            }
          term = l2_2;
        }
    }
    {
      IStrategoConstructor c3_3 = null;
      
      c3_3 = term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
      if(c3_3 == editor_2._consAtt_3)
        {
          IStrategoTerm atta_4 = null;
          IStrategoTerm result_4 = null;
          atta_4 = term.getSubterm(0);
          if(atta_4.getTermType() == IStrategoTerm.APPL &&
            editor_2._consName_1 == ((IStrategoAppl)atta_4).getConstructor())
            {
              result_4 = atta_4.getSubterm(0);
              term = result_4;
              return term;
            }
        }
    }
    // The context is pushed only on this failure path and popped at once, keeping the trace
    // balanced, while success returns without touching it.
    context.push("attName_0_0");
    context.popOnFailure();
    return null;
    
  }
}

/*
 * Applies lifted990, which holds a reference to s_term, to every node of the input in a top-down
 * traversal. If that traversal fails, it runs once more from the original input with a new
 * lifted990 instance that shares the same reference. Failure of the second run fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 

  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term_input, IStrategoTerm s_term)
  {
    TermReference s_term_ = new TermReference(s_term);
    IStrategoTerm term = null;
    
    context.push("annotate_identifier_0_1");
    term = term_input;
    {
       {
          lifted990 identifier = new lifted990();
          identifier.y_575 = s_term_;
          // topdown_1_0 visits a node before its children and fails as a whole if the helper fails
          // at any node.
          term = topdown_1_0.instance.invoke(context, term, identifier);
       }
       if(term != null)
       {
          
          
          context.popOnSuccess();
          return term;
       }
       else
       {
          term = term_input;
          {
             lifted990 identifier_fallback = new lifted990();
             identifier_fallback.y_575 = s_term_;
             term = topdown_1_0.instance.invoke(context, term, identifier_fallback);
          }
          if(term != null)
          {
             
             
             context.popOnSuccess();
             return term;
          }
          context.popOnFailure();
          return null;
       }
    }
  }
}

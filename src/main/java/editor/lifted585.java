/*
 * Rebuilds a nested pair ((a, c), b) as the constructor application c(a, b), after lifted571 has
 * been applied to the second component. The parts are extracted with fst and snd and joined by the
 * SSL_mkterm primitive. Any null along the way makes invoke return null, so only input of this
 * shape succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class lifted585 extends Strategy 
{ 
   public static final lifted585 instance = new lifted585(); 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm
      d_explode$ctx_0_0_0 = null,
      d_fst_0_0_0_3_0 = null,
      d_snd_0_0_0 = null,
      d_t_1_0 = null,
      l_16_0_0 = null,
      l_16_1_0 = null;
    
    // apply lifted571 to the second element of the pair

    term = _2_0.instance.invoke(context, term, _Id.instance, lifted571.instance);
    if (term != null)
    { 
      // The rewritten pair is kept because fst and snd overwrite term, and each extraction below
      // begins again from the pair.
      d_explode$ctx_0_0_0 = term;
      
      // constructor name: second of the first component
      term = fst_0_0.instance.invoke(context, term);
      if (term != null)
      {        
        term = snd_0_0.instance.invoke(context, term);
        if (term != null)
        {
          d_t_1_0 = term;
          term = d_explode$ctx_0_0_0;
          // These are two more handles on the same rewritten pair. One is read for the second
          // argument, the other is passed as the primitive's current term.
          d_fst_0_0_0_3_0 = d_explode$ctx_0_0_0;          
          d_snd_0_0_0 = d_explode$ctx_0_0_0;
          
          // first argument: first of the first component
          term = fst_0_0.instance.invoke(context, term);
          if (term != null)
          {            
            term = fst_0_0.instance.invoke(context, term);
            if (term != null)
            {
              // For ((x, "Foo"), y) this is x, and d_t_1_0 already holds "Foo".
              l_16_0_0 = term;
              
              // second argument: the second component
              term = snd_0_0.instance.invoke(context, d_fst_0_0_0_3_0);
              if (term != null)
              {
                l_16_1_0 = term;
                
                // build the term from constructor name and arguments
                term = d_snd_0_0_0;
                // The primitive receives the name and the argument list [a, b], terminated by
                // constNil0. Traced with ((x, "Foo"), y), it returns Foo(x, y).
                IStrategoTerm mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {d_t_1_0, factory.makeListCons(l_16_0_0, factory.makeListCons(l_16_1_0, (IStrategoList)editor_2.constNil0))});
                // Null means no term could be built from the given name and arguments.
                if (mkterm != null)
                { 
                  term = mkterm;
                  return term;
                }
              }
            }
          }
        }
      }
    }
    
    return null;
  }
}

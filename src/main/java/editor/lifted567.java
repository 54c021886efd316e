/*
 * Turns a pair into a list. The first component is converted by string$To$S$Q$L$String_0_0 and
 * placed after const32. Then const31 and the unconverted second component follow, and the elements
 * of constCons10 make up the rest. If fst, the conversion or snd fails, invoke returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted567 extends Strategy 
{ 
   public static final lifted567 instance = new lifted567(); 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm
      d_fst_0_0_0 = null,
      d_string$_1_0 = null;

    d_fst_0_0_0 = term;
    
    
    // fst => m    
    term = fst_0_0.instance.invoke(context, term);
    if (term != null)
    {      
      // convert to an SQL string
      
      term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
      if (term != null)
      {
        d_string$_1_0 = term;
        // The original pair is restored because term now holds the converted string, and snd must
        // read the second component from the pair.
        term = d_fst_0_0_0;
        
        // snd => n        
        term = snd_0_0.instance.invoke(context, term);
        if (term != null)
        {          
          // build the list from the converted first and the second component
          term = factory.makeListCons(editor_2.const32, factory.makeListCons(d_string$_1_0, factory.makeListCons(editor_2.const31, factory.makeListCons(term, (IStrategoList)editor_2.constCons10))));
          // For a pair (m, n) this is [const32, converted m, const31, n] followed by constCons10,
          // which the cast above requires to be a list.
          return term;
        }
      }
    }
    
    return null;
  }
}

package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Wraps FlattenSubtypeInTry in try_1_0, so a term that flatten$Subtype_0_1 cannot handle is
 * returned unchanged; FirstThenMap maps this over each element.
 */
final class TryFlattenSubtype extends Strategy 
{ 
  TermReference nameRef;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 

    
    FlattenSubtypeInTry flatten = new FlattenSubtypeInTry();
    flatten.nameRef=nameRef;
    term = try_1_0.instance.invoke(context, term, flatten);
    if(term == null) return null;
    return term;
  }
}

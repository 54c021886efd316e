/*
 * Tries create$Owner$Annotation_0_1 with the owner held in ownerRef. On failure it passes the
 * original term and editor_2.const166 to errf_0_1, whose result or failure becomes the outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CreateOwnerAnnotationOrError extends Strategy 
{ 
  TermReference ownerRef;

  public @Override IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    {
      // Kept so the fallback branch works on the original input.
      IStrategoTerm fallback=term;
      IStrategoTerm annotated = term;
      annotated = create$Owner$Annotation_0_1.instance.invoke(context, annotated, ownerRef.value);
      if (annotated == null) {
        term = fallback;
        IStrategoTerm failed = null;
        failed=term;
        term = editor_2.const166;
        term = errf_0_1.instance.invoke(context, failed, term);
        if(term == null) return null;
      } else { term = annotated; }
      
    }

    
    return term;
  }
}

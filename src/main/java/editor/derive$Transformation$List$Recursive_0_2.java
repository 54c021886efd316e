package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * List-diff entry point. It wraps path and bound in references shared with the fragment that holds
 * the cases, and pushes one trace frame per recursion level.
 */
public class derive$Transformation$List$Recursive_0_2 extends Strategy
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pathRef, IStrategoTerm boundRef) 
  {
    final TermReference path = new TermReference(pathRef);
    final TermReference bound = new TermReference(boundRef);
    context.push("deriveTransformationListRecursive_0_2");
    derive$Transformation$List$Recursive_0_2_fragment_0 fragment = new derive$Transformation$List$Recursive_0_2_fragment_0();
    fragment.path = path;
    fragment.bound = bound;
    // Recursive cases re-enter through this class's instance, so each level pops its own frame on
    // either outcome.
    term = fragment.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}

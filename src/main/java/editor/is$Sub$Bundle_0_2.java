/*
 * Accepts a TypeBundle term when is$Super succeeds on the tuple (superType, bundleType), where
 * bundleType is the bundle's first subterm, with the given model. The bundle is returned unchanged
 * on success. Any other term, or a failed is$Super, gives null after the frame is popped as
 * failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 

  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm superType, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm bundleType;

    context.push("isSubBundle_0_2");
    IStrategoTerm oldterm110 = term;
allfail113:
    do
    {
allfail111:
      do
      {
        // The constructor is compared by identity, so only a TypeBundle built with the shared
        // editor_2 constructor matches.
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTypeBundle_2 != ((IStrategoAppl)term).getConstructor())
          break allfail111;
        bundleType = term.getSubterm(0);
        // The order matters: is$Super follows SubType links from the second element, so superType
        // must stay first.
        term = termFactory.makeTuple(superType, bundleType);
        term = is$Super_0_1.instance.invoke(context, term, model);
        if(term == null)
          break allfail111;
        break allfail113;
      } while(false);
      context.popOnFailure();
      return null;
    } while(false);  term = oldterm110;
    context.popOnSuccess();
    return term;
  }

}

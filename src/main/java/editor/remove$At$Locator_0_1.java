/*
 * Deletes everything a locator selects from a model term. apath_eval_0_1 evaluates the locator
 * against the model, and the term it yields is handed to remove$All$From$Model_0_1 as the list of
 * items to drop from the model saved before evaluation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(final Context context, IStrategoTerm term, final IStrategoTerm locator) 
  {
    context.push("removeAtLocator_0_1");
    IStrategoTerm result = null;

    IStrategoTerm original = term;
    IStrategoTerm model = null;

    model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    break1411:
    {
      // a locator that matches nothing is reported as an error
      if(term == null)
      {
        term = errf_0_1.instance.invoke(context, locator, editor_2.const302);

        if(term == null)
        {
          break break1411;
        }
      }

      // The item term must be a list, since remove$All$From$Model_0_1 fails on any other term; a
      // result from errf_0_1 is passed on here in the same way.
      term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
      if(term != null)
      {
        result = term;

        context.popOnSuccess();
        return result;
      }
    }

    // The second attempt restarts from the saved input with the same steps, and pops with failure
    // if any of them fails.
    term = original;
    model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, locator, editor_2.const302);

      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    
    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    result = term;

    context.popOnSuccess();
    return result;
  }
}

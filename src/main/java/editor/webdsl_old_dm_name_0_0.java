/*
 * Derives the old-dm file name from the application root. The root is turned into a string by
 * trying, in order, concatenation of a string list, a plain string check, integer conversion and
 * real conversion. The string is then passed through string_replace and joined with the string
 * list constCons64. Finally its annotations are set to the empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class webdsl_old_dm_name_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_name_0_0 instance = new webdsl_old_dm_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
    final ITermFactory factory = context.getFactory();
    context.push("webdsl_old_dm_name_0_0");

  IStrategoTerm root;

      term = webdsl_app_root_0_0.instance.invoke(context, term);
      if (term != null)
      {
        root = term;
        // turn the application root into a string, trying each kind of term in turn
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = root;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = root;
            // For example, an integer root 42 becomes "42".
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = root;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = root;
                // When no conversion applies, the stack of frame names is fetched so that the
                // failure can be reported with its call trace.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                // A missing, non-list or empty frame list fails at once, because tail needs at
                // least one element.
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {
                  context.popOnFailure();
                  return null;
                }
                // tail drops the first frame name before the list is handed to report_failure with
                // the message const389 and the root.
                term = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, term, editor_2.const389, root);
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
            }
          }
        }

        // The pattern and replacement passed to string_replace are both const187.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const187);
        if (term != null)
        {
          // Prepends the name string to the list constCons64, so the concatenation yields the name
          // followed by those elements in order.
          term = factory.makeListCons(term, (IStrategoList) editor_2.constCons64);
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // The empty annotation list leaves the returned string without annotations.
            term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
            context.popOnSuccess();
            return term;
          }
        }
      }
      
        context.popOnFailure();
        return null;
}

}

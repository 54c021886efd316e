/*
 * Computes a directory from a pair of path pieces. Each component of the input 2-tuple is turned
 * into a string and passed through string_replace_0_2 with constants from editor_2. The two
 * strings are then joined with editor_2.const189 between them, and dirname_0_0 takes the directory
 * part of the result. Both components share one fallback chain: concat_strings, then is_string,
 * int_to_string and real_to_string, with report_failure_0_2 invoked if all of these fail. A
 * non-tuple input or any failing step makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class get_source_dir_0_0 extends Strategy
{ 
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Pushes this strategy's name onto the context's frame stack; every exit below pops it again
    // with popOnSuccess or popOnFailure, so any new return path must do the same.
    context.push("get_source_dir_0_0");
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm firstPath = null;
    IStrategoTerm original = null;

    // Only a tuple of exactly two subterms is handled; anything else, such as a 3-tuple or a list,
    // goes straight to the failure exit at the end.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2){
      first = term.getSubterm(0);
      second = term.getSubterm(1);

      term = first;

      // Convert the first component to a string, reporting a failure if that is impossible
      original = term;
      // concat_strings_0_0 is tried first, so a list of strings is joined into one; each later
      // fallback restarts from original because a failed strategy returns null rather than a
      // partial term.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null){
        term = original;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null){
          term = original;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null){
            term = original;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null){
              term = original;
              IStrategoTerm failed = term;
              // The frame names are fetched only to report the failure; a null, non-list or empty
              // result fails the whole strategy instead.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()){
                context.popOnFailure();
                return null;
              }
              // tail() drops the first frame name before reporting; if report_failure_0_2 returns
              // a term, that term is used as the component's string value and processing
              // continues.
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const397, failed);
              if(term == null){
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }

      // The first component is passed through string_replace_0_2 with editor_2.const187 as both
      // arguments, whereas the second component below uses const187 and const188; a null from
      // either call fails the strategy.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const187);
      if(term != null){
        firstPath = term;
        term = second;

        // Convert the second component to a string, reporting a failure if that is impossible
        original = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null){
          term = original;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null){
            term = original;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null){
              term = original;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null){
                term = original;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()){
                  context.popOnFailure();
                  return null;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const397, failed);
                if(term == null){
                  context.popOnFailure();
                  return null;
                }
              }
            }
          }
        }

        term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const188);
        if(term != null){
          // Builds the three-element list [firstPath, const189, secondPath] so that
          // concat_strings_0_0 joins the pieces in that order into one string.
          term = factory.makeListCons(firstPath, 
                  factory.makeListCons(editor_2.const189, 
                  factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));

          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null){
            // The joined string gets the empty annotation list from editor_2.constNil0 before
            // dirname_0_0 is applied to it.
            term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));

            // dirname_0_0 yields the directory part of the joined path, which is the strategy's
            // result; for example, a join giving a/b/c would return a/b.
            term = dirname_0_0.instance.invoke(context, term);
            if(term != null){
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Reached when the input is not a 2-tuple, or when a string_replace, concatenation or dirname
    // step returns null.
    context.popOnFailure();
    return null;
  }

}

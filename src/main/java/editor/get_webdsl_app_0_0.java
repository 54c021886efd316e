/*
 * Loads a WebDSL application for the input. After webdsl_load_properties_0_0, it derives an
 * application directory from the application root and builds a file path from that directory's
 * root and the application name. It wraps the path in a FILE term and parses it with
 * xtc_parse_webdsl_0_0. The parsed tree is simplified, has its imports processed by
 * import_modules_0_0, and is rewritten top-down with lifted1394 before being returned. Every root
 * and name value goes through the usual string-conversion fallback, and any step returning null
 * leaves the reportFailure block so that a failure is reported against the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.try_1_0;
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;
import org.webdsl.webdsl_generator.import_modules_0_0;
import org.webdsl.webdsl_generator.simplify_application_constructor_0_0;

public class get_webdsl_app_0_0 extends Strategy
{ 
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("get_webdsl_app_0_0");
    // Holds the parsed application once the topdown pass succeeds; it stays null on any earlier
    // failure, and that null is what makes the final check fail.
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    IStrategoTerm appDir = null;
    IStrategoTerm appRoot = null;
    IStrategoTerm original = null;

    // The untouched input is kept because it is the term reported on failure and the term restored
    // before the final result check.
    input = term;

    loaded: 
    {
      // Breaking out of reportFailure runs the failure-reporting code after this block, while
      // breaking out of loaded skips it; only success of the last empty_dir step breaks out of
      // loaded.
      reportFailure: 
      {
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

        // webdsl_app_root_0_0 is applied to whatever webdsl_load_properties_0_0 returned, not to
        // the original input.
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

        // Convert the application root to a string, reporting a failure if that is impossible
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
                  break reportFailure;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const381, failed);
                if(term == null){
                  break reportFailure;
                }
              }
            }
          }
        }

        term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const187);
        if(term == null){
          break reportFailure;
        }

        // Prepends the root string to the constant list editor_2.constCons61, so
        // concat_strings_0_0 joins the root and the constant pieces into one path.
        term = factory.makeListCons(term, (IStrategoList)editor_2.constCons61);

        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

        term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));

        // try_1_0 keeps the path unchanged if empty_dir_0_0 fails, so this step fails only if
        // try_1_0 itself does; the resulting term becomes appDir.
        term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
        if(term == null){
          break reportFailure;
        }
        appDir = term;

        // The application root is looked up again, this time from appDir rather than from the
        // loaded properties.
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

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
                  break reportFailure;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const381, failed);
                if(term == null){
                  break reportFailure;
                }
              }
            }
          }
        }

        term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const187);
        if(term == null){
          break reportFailure;
        }
        // appRoot is the converted root string and becomes the first piece of the file path built
        // below.
        appRoot = term;

        // The term is reset to appDir because converting appRoot replaced it; the application name
        // is also taken from appDir.
        term = appDir;
        term = webdsl_app_name_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

        // Convert the application name to a string, reporting a failure if that is impossible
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
                  break reportFailure;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const381, failed);
                if(term == null){
                  break reportFailure;
                }
              }
            }
          }
        }

        // Unlike the root, the name is passed through string_replace_0_2 with const187 and
        // const383 as its arguments.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const383);
        if(term == null){
          break reportFailure;
        }

        // The file path is the concatenation of appRoot, const189, the name string and the pieces
        // in editor_2.constCons62, in that order.
        term = factory.makeListCons(appRoot, 
                factory.makeListCons(editor_2.const189, 
                factory.makeListCons(term, (IStrategoList)editor_2.constCons62)));

        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

        // The path, carrying an empty annotation list, is wrapped in a FILE term, which
        // set_appname_0_0 processes before parsing.
        term = factory.makeAppl(editor_2._consFILE_1, new IStrategoTerm[]{factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0))});
        term = set_appname_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

        // Parsing, constructor simplification, module import and the lifted1394 top-down pass run
        // in this order, each taking the previous output; a null from any of them reports failure
        // while result is still null.
        term = xtc_parse_webdsl_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

        term = simplify_application_constructor_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

        term = import_modules_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

        term = topdown_1_0.instance.invoke(context, term, lifted1394.instance);
        if(term == null){
          break reportFailure;
        }

        // From here result is set, so if a later step fails but the failure report succeeds, the
        // parsed application is still returned.
        result = term;
        // The root is derived once more, now from the parsed application, and the path and
        // empty_dir step are repeated; their output is discarded and only whether they succeed
        // matters.
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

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
                  break reportFailure;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const381, failed);
                if(term == null){
                  break reportFailure;
                }
              }
            }
          }
        }

        term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const187);
        if(term == null){
          break reportFailure;
        }

        term = factory.makeListCons(term, (IStrategoList)editor_2.constCons61);

        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null){
          break reportFailure;
        }

        term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));

        // Success of this final try_1_0 is the only way to skip the failure report.
        term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
        if(term != null){
          break loaded;
        }
      }

      // Loading failed: report the failure for the original input
      term = input;
      // A fresh TermReference has a null value, so the input is bound to it here and then passed
      // to lifted1397 as g_498.
      TermReference failedInput = new TermReference();
      if(failedInput.value == null){
        failedInput.value = term;
      }
      else if(failedInput.value != term && !failedInput.value.match(term)){
        context.popOnFailure();
        return null;
      }
      // Unlike the conversion fallbacks, this passes the full frame-name list to
      // report_failure_1_0, with lifted1397 as the strategy argument.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null){
        context.popOnFailure();
        return null;
      }
      lifted1397 failureReporter = new lifted1397();
      failureReporter.g_498 = failedInput;
      term = report_failure_1_0.instance.invoke(context, term, failureReporter);
      // If reporting itself fails, the strategy fails immediately, even when result was already
      // set.
      if(term == null){
        context.popOnFailure();
        return null;
      }
    }

    term = input;
    // Example: a parse failure leaves result null, so the strategy fails even after a successful
    // report, whereas a failure only in the trailing steps still returns the parsed application.
    if(result != null){
      term = result;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

}

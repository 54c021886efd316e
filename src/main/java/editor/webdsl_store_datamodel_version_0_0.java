/*
 * Writes a model and a text to two files under a path built from the application root, and returns
 * what webdsl_old_dm_name_0_0 yields for the input pair. Given a pair (model, text), it first
 * loads properties and turns the application root into a string. It then extends that string into
 * a path, checks the directory with ensure_dir_exists_0_0, and opens two handles. The model, after
 * a topdown rewrite, goes to the first handle and the text to the second, and both handles are
 * then closed. A failure in any of these steps is reported rather than failing the strategy; the
 * name lookup then runs on the original pair.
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
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.write_to_stream_0_0;

public class webdsl_store_datamodel_version_0_0 extends Strategy 
{ 
 
  /**
   * Shared instance; the class has no other fields, so invoke keeps all its state in locals.
   */
  public static webdsl_store_datamodel_version_0_0 instance = new webdsl_store_datamodel_version_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit below ends with popOnSuccess or popOnFailure, so this pushed name is always
    // popped.
    context.push("webdsl_store_datamodel_version_0_0");
    IStrategoTerm d_499 = null;
    IStrategoTerm f_499 = null;
    IStrategoTerm g_499 = null;
    IStrategoTerm i_499 = null;
    IStrategoTerm u_499 = null;
    // Only a pair (model, text) is accepted; anything else fails at once, with no
    // failure report and no old name lookup.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {context.popOnFailure(); return null;}
    d_499 = term.getSubterm(0);
    f_499 = term.getSubterm(1);
    // u_499 keeps the untouched input pair, so the final name lookup sees it whatever the storing
    // steps did to term.
    u_499 = term;
    IStrategoTerm savedTerm1463 = term;
IStrategoTerm p_499 = null;
IStrategoTerm r_499 = null;
IStrategoTerm s_499 = null;
IStrategoTerm c_500 = null;
IStrategoTerm g_500 = null;
    // Properties are loaded from the whole pair; if this fails, control skips the nested ifs and
    // falls into the failure report below.
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    stored:
    {
      storeFailed:
      {
        if(term != null)
        {
          term = webdsl_app_root_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // The root is coerced to a string by trying, in order, list concatenation, an existing
            // string, an integer and a real. Each failed try restores the saved term before the
            // next one.
            IStrategoTerm savedTerm1464 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = savedTerm1464;
              IStrategoTerm savedTerm1465 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = savedTerm1465;
                IStrategoTerm savedTerm1466 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = savedTerm1466;
                  IStrategoTerm savedTerm1467 = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = savedTerm1467;
                    IStrategoTerm l_499 = null;
                    IStrategoTerm m_499 = null;
                    IStrategoTerm o_499 = null;
                    l_499 = term;
                    // None of the conversions applied, so report_failure_0_2 gets the frame names
                    // minus the first, editor_2.const386 and the unconverted value. Path building
                    // goes on with its result only if that call succeeds.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break storeFailed;
                    m_499 = ((IStrategoList)term).tail();
                    o_499 = m_499;
                    term = report_failure_0_2.instance.invoke(context, o_499, editor_2.const386, l_499);
                    if(term == null) break storeFailed;
                  }
                }
              }
            }
            r_499 = term;
            p_499 = editor_2.const187;
            s_499 = r_499;
            // The root string passes through string_replace_0_2 with editor_2.const187.
            // editor_2.constCons63 is then appended, and the parts are joined into one path
            // string.
            term = string_replace_0_2.instance.invoke(context, s_499, p_499, editor_2.const187);
            if(term != null)
            {
              term = termFactory.makeListCons(term, (IStrategoList) editor_2.constCons63);
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // Annotations are replaced with editor_2.constNil0 before the path goes to
                // ensure_dir_exists_0_0, whose result becomes the file argument.
                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                term = ensure_dir_exists_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  c_500 = term;
                  // Both opens use editor_2.const267, and the second is given the first call's
                  // result. Each handle is recorded, so the failure path can close whatever was
                  // opened.
                  term = webdsl_open_old_dm_file_0_1.instance.invoke(context, c_500, editor_2.const267);
                  if(term != null)
                  {
                    g_499 = term;
                    g_500 = term;
                    term = webdsl_open_old_dm_file_text_0_1.instance.invoke(context, g_500, editor_2.const267);
                    if(term != null)
                    {
                      i_499 = term;
                      // The model, which is the first element of the input, is rewritten top-down
                      // with lifted1394 and written to the first handle. The text, the second
                      // element, then goes to the second handle through fputs.
                      term = topdown_1_0.instance.invoke(context, d_499, lifted1394.instance);
                      if(term != null)
                      {
                        term = termFactory.makeTuple(new IStrategoTerm[]{
                            g_499,
                            term
                          });
                        term = write_to_stream_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{
                              f_499,
                              i_499
                            });
                          term = fputs_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            term = fclose_0_0.instance.invoke(context, g_499);
                            if(term != null)
                            {
                              // Cleared after a successful close, so the failure path does not
                              // close this handle a second time.
                              g_499 = null;
                              term = fclose_0_0.instance.invoke(context, i_499);
                              if(term != null) break stored;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // storing failed: report it, then still go on with the old data model name
      if(g_499 != null) fclose_0_0.instance.invoke(context, g_499);
      if(i_499 != null) fclose_0_0.instance.invoke(context, i_499);
      term = savedTerm1463;
      // t_499 is a fresh reference whose value is null, so the first branch binds it to the
      // original pair.
      TermReference t_499 = new TermReference();
      if(t_499.value == null)
        t_499.value = term;
      else if(t_499.value != term && !t_499.value.match(term))
      {context.popOnFailure(); return null;}
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) {context.popOnFailure(); return null;}
      // lifted1401 receives the bound pair through its t_499 field for report_failure_1_0; if
      // reporting fails, the whole strategy fails.
      lifted1401 failureArg = new lifted1401();
      failureArg.t_499 = t_499;
      term = report_failure_1_0.instance.invoke(context, term, failureArg);
      if(term == null) {context.popOnFailure(); return null;}
    }
    // Whether storing succeeded or was reported, the name lookup starts from the original pair,
    // and a failed lookup fails the strategy.
    term = u_499;
    term = webdsl_old_dm_name_0_0.instance.invoke(context, term);
    if(term != null){;} else { context.popOnFailure(); return null;}
    context.popOnSuccess();
    return term;

  }

}

/*
 * Maps a list of inputs to queries, executes them on a target term through execute$Queries_0_1,
 * and zips each input with its result. The outer invoke wraps the target term in a TermReference,
 * pushes a context frame, and hands the input to an Attempts closure that holds the target.
 * Attempts tries five pipelines in turn and returns the first zipped result. Whenever a check or a
 * query fails, report_failure receives the current stack trace frame names together with a
 * reference to the failing term. If every attempt fails, the closure returns null and the outer
 * frame is popped as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.zip_1_0;

/**
 * Strategy with no strategy arguments and one term argument, the target on which the queries run.
 */
public class load$Objects_0_1 extends Strategy 
{
  /**
   * Shared instance; per-call state lives in the Attempts object created on each invoke.
   */
  public static load$Objects_0_1 instance = new load$Objects_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm targetTerm) 
  {
    // The target is wrapped so the closure reads it through its target field. A null target leaves
    // target.value null, which sends every attempt's query step to the reporting path.
    TermReference target = new TermReference(targetTerm);
    context.push("loadObjects_0_1");
    // A new closure per call keeps one call's target apart from another's.
    Attempts closure = new Attempts();
    closure.target = target;
    term = closure.invoke(context, term);
    // Null here means none of the five attempts produced a result.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /**
   * Closure used by load$Objects_0_1, whose caller sets target before invoke. Five attempts of the
   * same shape run in order, each starting again from the original input; the second and third
   * repeat the first with the same lifted strategies, the fourth and fifth have their own.
   */
  static final class Attempts extends Strategy 
  {
    /**
     * Read by each attempt's query step; when target.value is null, execute$Queries_0_1 is not
     * called.
     */
    TermReference target;

    // Each attempt maps the input to queries, executes them on the target and
    // zips the results with the input; on failure the next attempt is tried.
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) 
    {
      // The factory is used only to build the input and results tuple handed to zip.
      ITermFactory factory = context.getFactory();
      // Kept so the next attempt can start again from the unmodified input.
      IStrategoTerm original1 = term;
      IStrategoTerm queries1 = null;
      IStrategoTerm input1 = null;
      IStrategoTerm results1 = null;
      IStrategoTerm mapInput1 = null;
      IStrategoTerm queriesCopy1 = null;
      input1 = term;
      mapInput1 = term;
      IStrategoTerm checked1 = term;
      // This map serves only as a check; its result is discarded and the query map below uses
      // mapInput1, the original input. map fails if lifted573 fails on any element.
      term = map_1_0.instance.invoke(context, term, lifted573.instance);
      attempt1:
      {
        // When the check fails, the failure is reported, and the attempt goes on to the query step
        // only if reporting succeeds.
        if(term == null)
        {
          term = checked1;
          // A fresh reference, bound here to the input that failed the check and handed to the
          // reporter through q_128.
          TermReference failed1 = new TermReference();
          if(failed1.value == null)
          {
            failed1.value = term;
          }
          else if(failed1.value != term && !failed1.value.match(term))
          {
            break attempt1;
          }
          // The stack trace frame names become the current term for report_failure; if this
          // primitive fails, the attempt is abandoned.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break attempt1;
          }
          lifted566 report1 = new lifted566();
          report1.q_128 = failed1;
          term = report_failure_1_0.instance.invoke(context, term, report1);
          if(term == null)
          {
            break attempt1;
          }
        }
        // The queries come from mapping lifted567 over the original input, one query per element.
        term = map_1_0.instance.invoke(context, mapInput1, lifted567.instance);
        if(term != null)
        {
          queries1 = term;
          queriesCopy1 = term;
          IStrategoTerm querySaved1 = term;
          // target.value is the current term and the queries are the term argument of
          // execute$Queries_0_1. The short-circuit skips the call when the target is null.
          if(target.value != null && (term = execute$Queries_0_1.instance.invoke(context, target.value, queries1)) != null)
          {
            results1 = term;
          }
          else
          {
            // On query failure the queries are reported through lifted568. results1 stays null, so
            // even a successful report ends this attempt without a result.
            term = querySaved1;
            TermReference queryFailed1 = new TermReference();
            if(queryFailed1.value == null)
            {
              queryFailed1.value = term;
            }
            else if(queryFailed1.value != term && !queryFailed1.value.match(term))
            {
              break attempt1;
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              break attempt1;
            }
            lifted568 queryReport1 = new lifted568();
            queryReport1.s_128 = queryFailed1;
            term = report_failure_1_0.instance.invoke(context, term, queryReport1);
            if(term == null)
            {
              break attempt1;
            }
          }
          term = queriesCopy1;
          if(results1 != null)
          {
            // Pairs the input with the results before zipping. For example, inputs [x,y] and
            // results [r1,r2] give the pairs (x,r1) and (y,r2), and zip applies lifted569 to each.
            term = factory.makeTuple(new IStrategoTerm[]{input1, results1});
            term = zip_1_0.instance.invoke(context, term, lifted569.instance);
            if(term != null)
            {
              // The first successful attempt wins; the closure pushes no frame, so the outer
              // invoke does the popping.
              return term;
            }
          }
        }
      }
      // Restart from the unmodified input, since term may still hold output of the failed attempt.
      term = original1;
      IStrategoTerm original2 = term;
      IStrategoTerm queries2 = null;
      IStrategoTerm input2 = null;
      IStrategoTerm results2 = null;
      IStrategoTerm mapInput2 = null;
      IStrategoTerm queriesCopy2 = null;
      input2 = term;
      mapInput2 = term;
      IStrategoTerm checked2 = term;
      // Same as the first attempt, with the same lifted strategies.
      term = map_1_0.instance.invoke(context, term, lifted573.instance);
      attempt2:
      {
        if(term == null)
        {
          term = checked2;
          TermReference failed2 = new TermReference();
          if(failed2.value == null)
          {
            failed2.value = term;
          }
          else if(failed2.value != term && !failed2.value.match(term))
          {
            break attempt2;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break attempt2;
          }
          lifted566 report2 = new lifted566();
          report2.q_128 = failed2;
          term = report_failure_1_0.instance.invoke(context, term, report2);
          if(term == null)
          {
            break attempt2;
          }
        }
        // The second attempt's query step, built with lifted567 just like the first.
        term = map_1_0.instance.invoke(context, mapInput2, lifted567.instance);
        if(term != null)
        {
          queries2 = term;
          queriesCopy2 = term;
          IStrategoTerm querySaved2 = term;
          if(target.value != null && (term = execute$Queries_0_1.instance.invoke(context, target.value, queries2)) != null)
          {
            results2 = term;
          }
          else
          {
            term = querySaved2;
            TermReference queryFailed2 = new TermReference();
            if(queryFailed2.value == null)
            {
              queryFailed2.value = term;
            }
            else if(queryFailed2.value != term && !queryFailed2.value.match(term))
            {
              break attempt2;
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              break attempt2;
            }
            lifted568 queryReport2 = new lifted568();
            queryReport2.s_128 = queryFailed2;
            term = report_failure_1_0.instance.invoke(context, term, queryReport2);
            if(term == null)
            {
              break attempt2;
            }
          }
          term = queriesCopy2;
          if(results2 != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{input2, results2});
            term = zip_1_0.instance.invoke(context, term, lifted569.instance);
            if(term != null)
            {
              return term;
            }
          }
        }
      }
      // The third attempt also starts again from the original input.
      term = original2;
      IStrategoTerm original3 = term;
      IStrategoTerm queries3 = null;
      IStrategoTerm input3 = null;
      IStrategoTerm results3 = null;
      IStrategoTerm mapInput3 = null;
      IStrategoTerm queriesCopy3 = null;
      input3 = term;
      mapInput3 = term;
      IStrategoTerm checked3 = term;
      // Same as the first attempt, with the same lifted strategies.
      term = map_1_0.instance.invoke(context, term, lifted573.instance);
      attempt3:
      {
        if(term == null)
        {
          term = checked3;
          TermReference failed3 = new TermReference();
          if(failed3.value == null)
          {
            failed3.value = term;
          }
          else if(failed3.value != term && !failed3.value.match(term))
          {
            break attempt3;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break attempt3;
          }
          lifted566 report3 = new lifted566();
          report3.q_128 = failed3;
          term = report_failure_1_0.instance.invoke(context, term, report3);
          if(term == null)
          {
            break attempt3;
          }
        }
        term = map_1_0.instance.invoke(context, mapInput3, lifted567.instance);
        if(term != null)
        {
          queries3 = term;
          queriesCopy3 = term;
          IStrategoTerm querySaved3 = term;
          if(target.value != null && (term = execute$Queries_0_1.instance.invoke(context, target.value, queries3)) != null)
          {
            results3 = term;
          }
          else
          {
            term = querySaved3;
            TermReference queryFailed3 = new TermReference();
            if(queryFailed3.value == null)
            {
              queryFailed3.value = term;
            }
            else if(queryFailed3.value != term && !queryFailed3.value.match(term))
            {
              break attempt3;
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              break attempt3;
            }
            lifted568 queryReport3 = new lifted568();
            queryReport3.s_128 = queryFailed3;
            term = report_failure_1_0.instance.invoke(context, term, queryReport3);
            if(term == null)
            {
              break attempt3;
            }
          }
          term = queriesCopy3;
          if(results3 != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{input3, results3});
            term = zip_1_0.instance.invoke(context, term, lifted569.instance);
            if(term != null)
            {
              return term;
            }
          }
        }
      }
      // The fourth attempt keeps lifted573 as its check but has its own reporters lifted574 and
      // lifted576, query builder lifted575 and zip strategy lifted577.
      term = original3;
      IStrategoTerm original4 = term;
      IStrategoTerm queries4 = null;
      IStrategoTerm input4 = null;
      IStrategoTerm results4 = null;
      IStrategoTerm mapInput4 = null;
      IStrategoTerm queriesCopy4 = null;
      input4 = term;
      mapInput4 = term;
      IStrategoTerm checked4 = term;
      term = map_1_0.instance.invoke(context, term, lifted573.instance);
      attempt4:
      {
        if(term == null)
        {
          term = checked4;
          TermReference failed4 = new TermReference();
          if(failed4.value == null)
          {
            failed4.value = term;
          }
          else if(failed4.value != term && !failed4.value.match(term))
          {
            break attempt4;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break attempt4;
          }
          lifted574 report4 = new lifted574();
          report4.k_127 = failed4;
          term = report_failure_1_0.instance.invoke(context, term, report4);
          if(term == null)
          {
            break attempt4;
          }
        }
        term = map_1_0.instance.invoke(context, mapInput4, lifted575.instance);
        if(term != null)
        {
          queries4 = term;
          queriesCopy4 = term;
          IStrategoTerm querySaved4 = term;
          if(target.value != null && (term = execute$Queries_0_1.instance.invoke(context, target.value, queries4)) != null)
          {
            results4 = term;
          }
          else
          {
            term = querySaved4;
            TermReference queryFailed4 = new TermReference();
            if(queryFailed4.value == null)
            {
              queryFailed4.value = term;
            }
            else if(queryFailed4.value != term && !queryFailed4.value.match(term))
            {
              break attempt4;
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              break attempt4;
            }
            lifted576 queryReport4 = new lifted576();
            queryReport4.m_127 = queryFailed4;
            term = report_failure_1_0.instance.invoke(context, term, queryReport4);
            if(term == null)
            {
              break attempt4;
            }
          }
          term = queriesCopy4;
          if(results4 != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{input4, results4});
            term = zip_1_0.instance.invoke(context, term, lifted577.instance);
            if(term != null)
            {
              return term;
            }
          }
        }
      }
      // The last attempt uses lifted581 to lifted585 throughout. There is no later attempt to fall
      // back on, so each failure returns null directly instead of leaving a labelled block.
      term = original4;
      IStrategoTerm queries5 = null;
      IStrategoTerm input5 = null;
      IStrategoTerm results5 = null;
      IStrategoTerm mapInput5 = null;
      IStrategoTerm queriesCopy5 = null;
      input5 = term;
      mapInput5 = term;
      IStrategoTerm checked5 = term;
      term = map_1_0.instance.invoke(context, term, lifted581.instance);
      if(term == null)
      {
        term = checked5;
        TermReference failed5 = new TermReference();
        if(failed5.value == null)
        {
          failed5.value = term;
        }
        else if(failed5.value != term && !failed5.value.match(term))
        {
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          return null;
        }
        lifted582 report5 = new lifted582();
        report5.v_125 = failed5;
        term = report_failure_1_0.instance.invoke(context, term, report5);
        if(term == null)
        {
          return null;
        }
      }
      // As in every attempt, the query map starts from the original input, not from the check's
      // output.
      term = map_1_0.instance.invoke(context, mapInput5, lifted583.instance);
      if(term != null)
      {
        queries5 = term;
        queriesCopy5 = term;
        IStrategoTerm querySaved5 = term;
        // Executes this attempt's queries on the target, or reports them through lifted584 when
        // the target is null or execution fails.
        if(target.value != null && (term = execute$Queries_0_1.instance.invoke(context, target.value, queries5)) != null)
        {
          results5 = term;
        }
        else
        {
          term = querySaved5;
          TermReference queryFailed5 = new TermReference();
          if(queryFailed5.value == null)
          {
            queryFailed5.value = term;
          }
          else if(queryFailed5.value != term && !queryFailed5.value.match(term))
          {
            return null;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            return null;
          }
          lifted584 queryReport5 = new lifted584();
          queryReport5.y_125 = queryFailed5;
          term = report_failure_1_0.instance.invoke(context, term, queryReport5);
          if(term == null)
          {
            return null;
          }
        }
        term = queriesCopy5;
        if(results5 != null)
        {
          // The tuple order is input first, then results, as in the earlier attempts.
          term = factory.makeTuple(new IStrategoTerm[]{input5, results5});
          term = zip_1_0.instance.invoke(context, term, lifted585.instance);
          if(term != null)
          {
            return term;
          }
        }
      }
      // Reached when the query map fails, when a reported query failure leaves results5 null, or
      // when zip fails; the outer invoke then fails.
      return null;
    }
  }
}

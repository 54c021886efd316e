/*
 * Builds a one-element list holding a single string, made from the child at index 1 of an input
 * whose constructor is editor_2._consType_2. The child must contain at least one element accepted
 * by AttAnnGet. Elements kept by AttAnnGetKeep are mapped through ColNameApply, which reads the
 * strategy's term argument, and then through lifted1056. The results are passed to interleave_0_1
 * and joined into s_366, which is then wrapped between fixed pieces and joined again. If any of
 * those steps fails, the current frame names are reported through lifted1057.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pArg)
  {
    ITermFactory factory = context.getFactory();
    TermReference p_366 = new TermReference(pArg);
    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm q_366 = null;
    IStrategoTerm s_366 = null;
    IStrategoTerm v_366 = null;
    IStrategoTerm y_366 = null;

    // Any other term type or constructor goes straight to the failure exit at the bottom.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor())
    {
      q_366 = term.getSubterm(1);
      v_366 = term;
      // This is only a guard: at least one element of the child must satisfy AttAnnGet. Its
      // result is dropped and the input is restored.
      term = SRTS_one.instance.invoke(context, q_366, AttAnnGet.instance);
      if (term != null)
      { term = v_366;
        y_366 = v_366;
        IStrategoTerm savedTerm826 = term;
        IStrategoTerm e_367 = null;
        // filter_1_0 keeps only the elements for which AttAnnGetKeep succeeds, each replaced by
        // its result, and an empty result still counts as success.
        term = filter_1_0.instance.invoke(context, q_366, AttAnnGetKeep.instance);
        if (term != null)
        { ColNameApply columnName;
          columnName = new ColNameApply();
          // ColNameApply reads the strategy's own term argument through this reference.
          columnName.name = p_366;
          term = map_1_0.instance.invoke(context, term, columnName);
          if (term != null)
          { term = map_1_0.instance.invoke(context, term, lifted1056.instance);
            if (term != null)
            { e_367 = term;
              // The mapped list goes to interleave_0_1 with const23, and concat_strings joins the
              // result into the single string stored in s_366.
              term = interleave_0_1.instance.invoke(context, e_367, editor_2.const23);
              if (term != null)
              { term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                { s_366 = term;
                }
              }
            }
          }
        }
        // u_366 is created just above the check, so it binds to the restored input, and lifted1057
        // later reads that input through its u_366 field.
        if (term == null)
        { term = savedTerm826;
          TermReference u_366 = new TermReference();
          if (u_366.value == null) u_366.value = term;
          else if (u_366.value != term && !u_366.value.match(term)) {
            context.popOnFailure(); return null;
          }
          // The frame names become the input of report_failure_1_0. A failure here or in the
          // report makes the whole strategy fail.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) {
            context.popOnFailure(); return null;
          }
          lifted1057 failureReport;
          failureReport = new lifted1057();
          failureReport.u_366 = u_366;
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          if (term == null) {
            context.popOnFailure(); return null;
          }
        }
        // If the report succeeded, s_366 is still null, so control skips the build and reaches the
        // failure exit.
        term = y_366;
        if (s_366 != null)
        { term = factory.makeListCons(editor_2.const213, factory.makeListCons(s_366,(IStrategoList)editor_2.constCons17));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null)
          { term = factory.makeListCons(term,(IStrategoList)editor_2.constNil0);
            context.popOnSuccess(); return term;
          }
        }
      }
    }
    context.popOnFailure(); return null;
  }

}

/*
 * Extends the attribute list of a Type(name, atts) term with the attributes of its sub types found
 * in program. The chain runs get$Sub$Types_0_1, then type$Atts_0_0 on each sub type, then two
 * concatenations and make_set_1_0, and each step runs only if the one before succeeded. Success
 * gives a new Type term with the same name and the combined list. Any failure produces a report
 * built from the stack-trace frame names, and the call still fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm program) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    // program is wrapped in a reference so the same reference can be handed to ColNamePairEqual
    // later.
    TermReference programRef = new TermReference(program);
    context.push("inlineSubTypes_0_1");
    IStrategoTerm typeName = null;
    IStrategoTerm atts = null;
    IStrategoTerm newAtts = null;
    IStrategoTerm original = null;
    // Only a Type application is accepted. Anything else fails without a report.
    if(term.getTermType() != IStrategoTerm.APPL || (editor_2._consType_2 != ((IStrategoAppl)term).getConstructor()))
    {
      result = null;
      context.popOnFailure();
      return result;
    }
    typeName = term.getSubterm(0);
    atts = term.getSubterm(1);
    original = term;
    // get$Sub$Types_0_1 receives the whole Type term, not only its name, with program as its
    // argument.
    term = get$Sub$Types_0_1.instance.invoke(context, term, programRef.value);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
      if(term != null)
      {
        // map_1_0 yields one attribute list per sub type, and concat_0_0 flattens them. For
        // example, [[a], [b, c]] becomes [a, b, c].
        term = concat_0_0.instance.invoke(context, term);
        if(term != null)
        {
          IStrategoTerm subTypeAtts = term;
          // Builds a list of three lists, constCons38, atts and subTypeAtts, in that order, and
          // flattens it with a second concat. The type's own attributes therefore come before the
          // ones gathered from sub types.
          term = factory.makeListCons(editor_2.constCons38,
                 factory.makeListCons(atts,
                 factory.makeListCons(subTypeAtts, (IStrategoList)editor_2.constNil0)));
          term = concat_0_0.instance.invoke(context, term);
          if(term != null)
          {
            ColNamePairEqual setStrategy = new ColNamePairEqual();
            setStrategy.name = programRef;
            // ColNamePairEqual sees program through programRef.
            term = make_set_1_0.instance.invoke(context, term, setStrategy);
            // The output of make_set_1_0 over the flattened list becomes the new attribute list.
            // An empty list from the earlier steps still reaches this point.
            if(term != null)
            {
              newAtts = term;
            }
          }
        }
      }
    }
    if(newAtts == null)
    {
      // Report the failure together with the current stack trace
      term = original;
      TermReference strategyInput = new TermReference();
      if(strategyInput.value == null)
      {
        strategyInput.value = term;
      }
      else
      {
        if(strategyInput.value != term && !strategyInput.value.match(term))
        {
          result = null;
          context.popOnFailure();
          return result;
        }
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        result = null;
        context.popOnFailure();
        return result;
      }
      lifted1045 reportStrategy = new lifted1045();
      // lifted1045 gets the Type term through o_364, because the current term at the report is the
      // list of frame names.
      reportStrategy.o_364 = strategyInput;
      term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
      if(term == null)
      {
        result = null;
        context.popOnFailure();
        return result;
      }
    }
    // Even after a successful report, newAtts is still null here, so the call ends in failure.
    term = original;
    if(newAtts != null)
    {
      result = factory.makeAppl(editor_2._consType_2, new IStrategoTerm[]{typeName, newAtts});
      context.popOnSuccess();
      return result;
    }
    result = null;
    context.popOnFailure();
    return result;
  }
}

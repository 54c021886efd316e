/*
 * Turns an attribute term into a name string by trying two rewrite rules in turn, first for a
 * primitive-typed attribute and then for a declared-type attribute. Each rule unpacks
 * Att(Name(name), type, _), returns name unchanged when it equals one of the fixed constants, and
 * otherwise joins a list of string pieces with concat_strings. A failed join is passed to
 * report_failure with the current stack frame names and a closure over the original term. Every
 * return pops the trace frame pushed on entry, on success or failure, and a null result means the
 * strategy failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class col$Name_0_1 extends Strategy 
{ 
  public static col$Name_0_1 instance = new col$Name_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg)
{
  ITermFactory termFactory = context.getFactory();
  // The frame name is pushed once here, and each exit path below pops it exactly once.
  context.push("colName_0_1");
  IStrategoConstructor cons = null;
  // Non-application terms leave cons null, so none of the constructor tests below can match and
  // the strategy fails.
  if ((term.getTermType() == IStrategoTerm.APPL)) {
    cons = ((IStrategoAppl)term).getConstructor();
  } else {
    cons = null;
  }

  // Att(Name(name), PrimType(Name(primName)), _)
  if (cons == editor_2._consAtt_3) {
    IStrategoTerm attName = term.getSubterm(0);
    if (((attName.getTermType() == IStrategoTerm.APPL)) && (editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())) {
      IStrategoTerm name = attName.getSubterm(0);
      IStrategoTerm attType = term.getSubterm(1);
      if (((attType.getTermType() == IStrategoTerm.APPL)) && (editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())) {
        IStrategoTerm typeName = attType.getSubterm(0);
        if (((typeName.getTermType() == IStrategoTerm.APPL)) && (editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())) {
          IStrategoTerm primName = typeName.getSubterm(0);
          IStrategoTerm result = null;
          IStrategoTerm t;

          // eq on a pair succeeds only when both sides are equal, so a non-null t means name
          // matched the constant and is returned as is.
          t = termFactory.makeTuple(new IStrategoTerm[]{name, editor_2.const146});
          t = eq_0_0.instance.invoke(context, t);
          if (t != null) {
            result = name;
          } else {
            t = termFactory.makeTuple(new IStrategoTerm[]{name, editor_2.const145});
            t = eq_0_0.instance.invoke(context, t);
            if (t != null) {
              result = name;
            } else {
              // The primitive type name only selects the list tail: when it differs from const260
              // the pieces are const148 and name alone, otherwise the elements of constCons25
              // follow name.
              t = termFactory.makeTuple(new IStrategoTerm[]{primName, editor_2.const260});
              t = eq_0_0.instance.invoke(context, t);
              if (t == null) {
                t = termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(name, (IStrategoList)editor_2.constNil0));
              } else {
                t = termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(name, (IStrategoList)editor_2.constCons25));
              }
              result = concat_strings_0_0.instance.invoke(context, t);
              // If the join fails, the failure is reported but result stays null, so control falls
              // through to the declared-type rule below.
              if (result == null) {
                // Report the failing term together with the current stack trace
                TermReference failedTerm = new TermReference();
                failedTerm.value = term;
                t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (t != null) {
                  lifted1074 reporter = new lifted1074();
                  reporter.s_376 = failedTerm;
                  report_failure_1_0.instance.invoke(context, t, reporter);
                }
              }
            }
          }
          if (result != null) {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
  }

  // Att(Name(name), DeclType(_), _)
  if (cons != editor_2._consAtt_3) {
    context.popOnFailure();
    return null;
  }
  // Reached whenever the first rule did not return; an attribute that came through the PrimType
  // rule fails the DeclType test below.
  IStrategoTerm attName = term.getSubterm(0);
  if (!((attName.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()))) {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm name = attName.getSubterm(0);
  IStrategoTerm attType = term.getSubterm(1);
  if (!((attType.getTermType() == IStrategoTerm.APPL) && (editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor()))) {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm result = null;
  IStrategoTerm t;

  t = termFactory.makeTuple(new IStrategoTerm[]{name, editor_2.const45});
  t = eq_0_0.instance.invoke(context, t);
  if (t != null) {
    result = name;
  } else {
    // The whole Att term, not just its annotation list, is searched for the const221 value, and
    // that value becomes the first piece, before const148 and name.
    t = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const221);
    if (t != null) {
      t = termFactory.makeListCons(t, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(name, (IStrategoList)editor_2.constNil0)));
      result = concat_strings_0_0.instance.invoke(context, t);
    }
    if (result == null) {
      // Report the failing term together with the current stack trace
      TermReference failedTerm = new TermReference();
      failedTerm.value = term;
      t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      // Without stack frame names nothing can be reported, and the strategy fails at once.
      if (t == null) {
        context.popOnFailure();
        return null;
      }
      lifted1075 reporter = new lifted1075();
      reporter.z_375 = failedTerm;
      t = report_failure_1_0.instance.invoke(context, t, reporter);
      if (t == null) {
        context.popOnFailure();
        return null;
      }
    }
  }
  // Even after a report that returns normally, result is still null here, so this path ends in
  // failure.
  if (result == null) {
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return result;
}

}

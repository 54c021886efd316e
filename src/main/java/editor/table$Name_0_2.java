/*
 * Builds a string for an attribute term Att(Name(n), T(Name(t)), ...), where T is DeclType or
 * PrimType. The two rules differ only in the type constructor they match. Each rule reads the
 * attribute's annotation value through get$Att$Ann$Value with const221, then joins the value,
 * const148, the name, const148 and the type with concat_strings. When the annotation lookup fails,
 * a failure report is built from the stack trace frame names and lifted1072, and the rule ends
 * without a result.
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
import org.strategoxt.stratego_lib.report_failure_1_0;

public class table$Name_0_2 extends Strategy 
{ 
  public static table$Name_0_2 instance = new table$Name_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("tableName_0_2");
    org.spoofax.interpreter.terms.IStrategoTerm term_q = term;
    IStrategoConstructor term_sort = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    
 // Each nested constructor is checked before it is cast. The type's inner subterm must also be a
 // Name, and the first subterm of that Name becomes term_type.
 if(term_sort == editor_2._consAtt_3 && term.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term.getSubterm(0)).getConstructor() && term.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)term.getSubterm(1)).getConstructor() && term.getSubterm(1).getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term.getSubterm(1).getSubterm(0)).getConstructor()) // attribute of a declared type
 {
    org.spoofax.interpreter.terms.IStrategoTerm term_name = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_type = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_value = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_q2 = null;
// term_name is the raw content of the attribute's Name, and term_type is the content of the type's
// Name. Both feed the joined string.
term_name = term.getSubterm(0).getSubterm(0);
term_type = term.getSubterm(1).getSubterm(0).getSubterm(0);
term_q2 = term;
 declTypeAttempt:
 {
    // The annotation lookup runs on the whole Att term with const221 as its argument. Its result
    // becomes the first part of the joined string.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, term_q2, editor_2.const221);
    if(term == null) {
      // annotation missing: report the failure with the current stack trace
      term = term_q2;
      TermReference term_failed = new TermReference();
      if(term_failed.value == null) {
        term_failed.value = term;
      } else if(term_failed.value != term && !term_failed.value.match(term)) {
        break declTypeAttempt;
      }
      // The stack trace frame names become the subject of report_failure, and lifted1072 receives
      // the Att term through j_375 to build its message.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) break declTypeAttempt;
      lifted1072 failureMessage = new lifted1072();
      failureMessage.j_375 = term_failed;
      // Even when report_failure returns a term, term_value stays null. The rule then skips the
      // join and falls through to the next rule, or to failure.
      term = report_failure_1_0.instance.invoke(context, term, failureMessage);
      if(term == null) break declTypeAttempt;
    } else {
      term_value = term;
    }

    term = term_q2;
    if(term_value != null) {

    // The list is a cons chain that ends in constNil0. For value v, name n and type t,
    // concat_strings joins v, const148, n, const148 and t in that order.
    term = termFactory.makeListCons(term_value, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(term_name, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(term_type, (IStrategoList)editor_2.constNil0)))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term != null) {

    context.popOnSuccess();

    return term;
    }
    }
 }
 }
 term = term_q;

// This matches the DeclType rule except that it takes PrimType and uses lifted1072 for the failure
// message.
if(term_sort == editor_2._consAtt_3 && term.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term.getSubterm(0)).getConstructor() && term.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term.getSubterm(1)).getConstructor() && term.getSubterm(1).getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term.getSubterm(1).getSubterm(0)).getConstructor()) // attribute of a primitive type
 {
    org.spoofax.interpreter.terms.IStrategoTerm term_name = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_type = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_value = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_q2 = null;
term_name = term.getSubterm(0).getSubterm(0);
term_type = term.getSubterm(1).getSubterm(0).getSubterm(0);
term_q2 = term;
 primTypeAttempt:
 {
    term = get$Att$Ann$Value_0_1.instance.invoke(context, term_q2, editor_2.const221);
    if(term == null) {
      // annotation missing: report the failure with the current stack trace
      term = term_q2;
      TermReference term_failed = new TermReference();
      if(term_failed.value == null) {
        term_failed.value = term;
      } else if(term_failed.value != term && !term_failed.value.match(term)) {
        break primTypeAttempt;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) break primTypeAttempt;
      lifted1072 failureMessage = new lifted1072();
      failureMessage.j_375 = term_failed;
      term = report_failure_1_0.instance.invoke(context, term, failureMessage);
      if(term == null) break primTypeAttempt;
    } else {
      term_value = term;
    }

    term = term_q2;
    if(term_value != null) {

    term = termFactory.makeListCons(term_value, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(term_name, termFactory.makeListCons(editor_2.const148, termFactory.makeListCons(term_type, (IStrategoList)editor_2.constNil0)))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term != null) {

    context.popOnSuccess();

    return term;
    }
    }
 }
 }
 // Also reached when a matching rule produced no annotation value or concat_strings failed.
 term = term_q;

           context.popOnFailure();
    return null;
  }
}

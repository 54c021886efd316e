/*
 * Tries seven alternatives in order, each from the original input, and returns the first result
 * that succeeds. The update alternatives take the name of type from type$Name_0_0, build a command
 * list with the new name and run it against the input through execute$Update_0_1 and then
 * flush$Update$Cache_0_0. Two others bind that name and rewrite terms instead, by mapping
 * lifted722 over the input list or by handing lifted713 to $Model_1_0. The last alternative is the
 * update again, and its failure is the strategy's failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm refNewName) 
  {
    ITermFactory factory = context.getFactory();
    // newName is a reference because lifted722 and lifted713 read it through their fields; a null
    // value makes the update alternatives fail.
    TermReference newName = new TermReference(refNewName);
    context.push("renameType_0_2");
    // each alternative starts again from the original input term
    IStrategoTerm original = term;
    done:
    {
    IStrategoTerm name = null;
    // type$Name_0_0 is applied to the type argument rather than to the input, which is why term is
    // restored to original next.
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      name = term;
      term = original;
      if(newName.value != null)
      {
      // Conses const62, the new name, const61 and the type's name, in that order, onto the
      // prebuilt list constCons15.
      term = factory.makeListCons(editor_2.const62, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const61, factory.makeListCons(name, (IStrategoList) editor_2.constCons15))));
      // The update runs against original, and only a successful flush of its result ends the
      // strategy with success.
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
      break done;
      }}}
    }
    term = original;
    IStrategoTerm name_0 = null;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      name_0 = term;
      term = original;
      if(newName.value != null)
      {
      term = factory.makeListCons(editor_2.const62, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const61, factory.makeListCons(name_0, (IStrategoList) editor_2.constCons15))));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
      break done;
      }}}
    }
    term = original;
    IStrategoTerm name_1 = null;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      name_1 = term;
      term = original;
      if(newName.value != null)
      {
      term = factory.makeListCons(editor_2.const62, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const61, factory.makeListCons(name_1, (IStrategoList) editor_2.constCons15))));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
      break done;
      }}}
    }
    term = original;
    IStrategoTerm name_2 = null;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      name_2 = term;
      term = original;
      if(newName.value != null)
      {
      term = factory.makeListCons(editor_2.const62, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const61, factory.makeListCons(name_2, (IStrategoList) editor_2.constCons15))));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
      break done;
      }}}
    }
    term = original;
    // boundName starts unbound, so the first type name found is stored in it before the rewrite
    // uses it.
    TermReference boundName = new TermReference();
    term = type$Name_0_0.instance.invoke(context, type);
    tryFirst: {
    tryInner: {
    if(term != null)
    {
    if(boundName.value == null)
    {
    boundName.value = term;
    break tryInner;
    }
    if(boundName.value == term || boundName.value.match(term))
    {
    break tryInner;
    }
    }
    // When type$Name_0_0 fails, the original term is reported through report_failure_1_0; if any
    // reporting step fails, control leaves tryFirst and the next alternative starts.
    term = original;
    TermReference failedTerm = new TermReference();
    if(failedTerm.value == null)
    {
    failedTerm.value = term;
    } 
    else 
    {
    if(!(failedTerm.value == term || failedTerm.value.match(term)))
    {
    break tryFirst;
    }}
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
    break tryFirst;
    }
    lifted709 failureReport = new lifted709();
    failureReport.c_213 = failedTerm;
    term = report_failure_1_0.instance.invoke(context, term, failureReport);
    if(term == null)
    {
    break tryFirst;
    }
    }
    term = original;
    lifted722 renameCons = new lifted722();
    renameCons.constructorRef = boundName;
    renameCons.newConstructor = newName;
    // map_1_0 applies lifted722 to each element and succeeds only if the input is a list and every
    // element succeeds.
    term = map_1_0.instance.invoke(context, term, renameCons);
    if(term != null)
    {
    break done;
    }
    }
    term = original;
    TermReference boundName_0 = new TermReference();
    // firstBinding and secondBinding start unbound and are passed to lifted713 together with the
    // bound name and the new name.
    TermReference firstBinding = new TermReference();
    TermReference secondBinding = new TermReference();
    term = type$Name_0_0.instance.invoke(context, type);
    tryFirst: {
    tryInner: {
    if(term != null)
    {
    if(boundName_0.value == null)
    {
    boundName_0.value = term;
    break tryInner;
    }
    if(boundName_0.value == term || boundName_0.value.match(term))
    {
    break tryInner;
    }
    }
    term = original;
    TermReference failedTerm = new TermReference();
    if(failedTerm.value == null)
    {
    failedTerm.value = term;
    } 
    else 
    {
    if(!(failedTerm.value == term || failedTerm.value.match(term)))
    {
    break tryFirst;
    }}
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
    break tryFirst;
    }
    lifted709 failureReport = new lifted709();
    failureReport.c_213 = failedTerm;
    term = report_failure_1_0.instance.invoke(context, term, failureReport);
    if(term == null)
    {
    break tryFirst;
    }
    }
    term = original;
    lifted713 renameBundle = new lifted713();
    renameBundle.b_212 = boundName_0;
    renameBundle.j_572 = newName;
    renameBundle.c_212 = firstBinding;
    renameBundle.d_212 = secondBinding;
    // $Model_1_0 runs lifted713 on the input term, and its success ends the strategy.
    term = $Model_1_0.instance.invoke(context, term, renameBundle);
    if(term != null)
    {
    break done;
    }
    }
    // Last alternative: the same update as the first, but a failure at any step now returns null.
    term = original;
    IStrategoTerm name_3 = null;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    name_3 = term;
    term = original;
    if(newName.value == null)
    {
    context.popOnFailure();
    return null;
    }
    term = factory.makeListCons(editor_2.const62, factory.makeListCons(newName.value, factory.makeListCons(editor_2.const61, factory.makeListCons(name_3, (IStrategoList) editor_2.constCons15))));
    term = execute$Update_0_1.instance.invoke(context, original, term);
    // The flush runs only after a successful update, and its result is what the strategy returns.
    if(term == null || (term = flush$Update$Cache_0_0.instance.invoke(context, term)) == null)
    {
    context.popOnFailure();
    return null;
    }
    }
    context.popOnSuccess();
    return term;
  }
}

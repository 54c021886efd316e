/*
 * Tries seven alternatives in order on the input and returns the first result that succeeds, each
 * alternative starting from the original term. The database alternatives check the input with
 * is$Model$Database_0_0, get a sub-type query from arg3 and arg4, build an update command list
 * around arg1, arg2 and that query, and run it with execute$Update_0_1 followed by
 * flush$Update$Cache_0_0. The term alternatives pass a lifted752 holding arg1 and arg2 to
 * on$Type_1_2, first for a list input and then for a Model application. Every return pops the
 * frame pushed at entry once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refArg1, IStrategoTerm refArg2, IStrategoTerm arg3, IStrategoTerm arg4) 
  {
    ITermFactory factory = context.getFactory();
    // arg1 and arg2 are held in references so lifted752 can read them through s_572 and t_572; a
    // null value counts as unbound and makes a database alternative skip its update.
    TermReference arg1 = new TermReference(refArg1);
    TermReference arg2 = new TermReference(refArg2);
    context.push("renameAtt_0_4");
    // each alternative starts again from the original input term
    IStrategoTerm original = term;
    // Any succeeding alternative breaks out of this block to the shared popOnSuccess, while a
    // failing one falls through to the next, which first resets term to original.
    done:
    {
    IStrategoTerm database = null;
    IStrategoTerm subTypeQuery = null;
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database = term;
      // The query is computed with arg3 as the current term and arg4 as its argument, so it does
      // not depend on the input; the database term is kept aside for the update.
      term = get$Sub$Type$Query_0_1.instance.invoke(context, arg3, arg4);
      if(term != null)
      {
      subTypeQuery = term;
      term = database;
      if(arg2.value != null && arg1.value != null)
      {
      // Conses seven elements, in the order const67, arg2, const66, arg1, const51, const50 and the
      // query, onto the prebuilt list constCons13.
      term = factory.makeListCons(editor_2.const67, factory.makeListCons(arg2.value, factory.makeListCons(editor_2.const66, factory.makeListCons(arg1.value, factory.makeListCons(editor_2.const51, factory.makeListCons(editor_2.const50, factory.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons13)))))));
      // The update runs against the database term with the list as its argument; the alternative
      // succeeds only if both the update and the cache flush return a term.
      term = execute$Update_0_1.instance.invoke(context, database, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
      break done;
      }}}}
    }
    term = original;
    IStrategoTerm database_0 = null;
    IStrategoTerm subTypeQuery_0 = null;
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database_0 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, arg3, arg4);
      if(term != null)
      {
      subTypeQuery_0 = term;
      term = database_0;
      if(arg2.value != null && arg1.value != null)
      {
      term = factory.makeListCons(editor_2.const67, factory.makeListCons(arg2.value, factory.makeListCons(editor_2.const66, factory.makeListCons(arg1.value, factory.makeListCons(editor_2.const51, factory.makeListCons(editor_2.const50, factory.makeListCons(subTypeQuery_0, (IStrategoList) editor_2.constCons13)))))));
      term = execute$Update_0_1.instance.invoke(context, database_0, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
      break done;
      }}}}
    }
    term = original;
    IStrategoTerm database_1 = null;
    IStrategoTerm subTypeQuery_1 = null;
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database_1 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, arg3, arg4);
      if(term != null)
      {
      subTypeQuery_1 = term;
      term = database_1;
      if(arg2.value != null && arg1.value != null)
      {
      term = factory.makeListCons(editor_2.const67, factory.makeListCons(arg2.value, factory.makeListCons(editor_2.const66, factory.makeListCons(arg1.value, factory.makeListCons(editor_2.const51, factory.makeListCons(editor_2.const50, factory.makeListCons(subTypeQuery_1, (IStrategoList) editor_2.constCons13)))))));
      term = execute$Update_0_1.instance.invoke(context, database_1, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
      break done;
      }}}}
    }
    term = original;
    IStrategoTerm database_2 = null;
    IStrategoTerm subTypeQuery_2 = null;
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term != null)
    {
      database_2 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, arg3, arg4);
      if(term != null)
      {
      subTypeQuery_2 = term;
      term = database_2;
      if(arg2.value != null && arg1.value != null)
      {
      term = factory.makeListCons(editor_2.const67, factory.makeListCons(arg2.value, factory.makeListCons(editor_2.const66, factory.makeListCons(arg1.value, factory.makeListCons(editor_2.const51, factory.makeListCons(editor_2.const50, factory.makeListCons(subTypeQuery_2, (IStrategoList) editor_2.constCons13)))))));
      term = execute$Update_0_1.instance.invoke(context, database_2, term);
      if(term != null)
      {
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
      break done;
      }}}}
    }
    term = original;
    // is_list_0_0 returns the term unchanged when it is a list, so this alternative applies only
    // to list input.
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
    lifted752 renameAtt = new lifted752();
    // lifted752 gets the same TermReference objects as this method, not copies of their values.
    renameAtt.s_572 = arg1;
    renameAtt.t_572 = arg2;
    term = on$Type_1_2.instance.invoke(context, term, renameAtt, arg3, arg4);
    if(term != null)
    {
    break done;
    }}
    term = original;
    // Sixth alternative: the input must be an application whose constructor is the one held in
    // editor_2._consModel_1.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl) term).getConstructor())
    {
    lifted752 renameAtt = new lifted752();
    renameAtt.s_572 = arg1;
    renameAtt.t_572 = arg2;
    term = on$Type_1_2.instance.invoke(context, term, renameAtt, arg3, arg4);
    if(term != null)
    {
    break done;
    }}
    // The last alternative repeats the database steps, but any failure now ends the strategy with
    // popOnFailure and null.
    term = original;
    IStrategoTerm database_3 = null;
    IStrategoTerm subTypeQuery_3 = null;
    term = is$Model$Database_0_0.instance.invoke(context, term);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    database_3 = term;
    term = get$Sub$Type$Query_0_1.instance.invoke(context, arg3, arg4);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    subTypeQuery_3 = term;
    term = database_3;
    if(arg2.value == null || arg1.value == null)
    {
    context.popOnFailure();
    return null;
    }
    term = factory.makeListCons(editor_2.const67, factory.makeListCons(arg2.value, factory.makeListCons(editor_2.const66, factory.makeListCons(arg1.value, factory.makeListCons(editor_2.const51, factory.makeListCons(editor_2.const50, factory.makeListCons(subTypeQuery_3, (IStrategoList) editor_2.constCons13)))))));
    term = execute$Update_0_1.instance.invoke(context, database_3, term);
    // The flush runs only when the update returned a term, and the assignment in the condition
    // keeps its result as the return value.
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

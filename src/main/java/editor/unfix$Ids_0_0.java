/*
 * Runs an update followed by a database step on the input term, returning the final result of the
 * first pair that succeeds and null when every attempt fails. Each attempt starts again from the
 * original input, and the context frame pushed on entry is popped on both exits.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

/**
 * Tries five alternatives in order. Each runs execute$Update with editor_2.constCons14 and then
 * $Model$Database with the same lifted strategy, lifted642. The first pair where both steps succeed
 * ends the loop.
 */
public class unfix$Ids_0_0 extends Strategy 
{
  public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("unfixIds_0_0");
    IStrategoTerm localTerm67 = term;
// each break leaves the loop with the first alternative that succeeded
do
    {
IStrategoTerm t663 = null;
t663 = term;

// The term returned by execute$Update becomes the input to $Model$Database; if the update fails,
// that pair is skipped without the second call.
term = execute$Update_0_1.instance.invoke(context, t663, editor_2.constCons14);
if(term != null){

term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted642.instance);
if(term != null){
break;
}
}

// Restores the input, since a failed attempt has overwritten term with null.
term = localTerm67;
IStrategoTerm t664 = null;
t664 = term;

term = execute$Update_0_1.instance.invoke(context, t664, editor_2.constCons14);
if(term != null){

term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted642.instance);
if(term != null){
break;
}
}

term = localTerm67;
IStrategoTerm t665 = null;
t665 = term;

term = execute$Update_0_1.instance.invoke(context, t665, editor_2.constCons14);
if(term != null){

term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted642.instance);
if(term != null){
break;
}
}

term = localTerm67;
IStrategoTerm t666 = null;
t666 = term;

term = execute$Update_0_1.instance.invoke(context, t666, editor_2.constCons14);
if(term != null){

term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted642.instance);
if(term != null){
break;
}
}

term = localTerm67;

// In this last attempt a failed update ends the strategy at once, with popOnFailure before
// returning null.
term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCons14);
if(term == null){context.popOnFailure();
return null;}

term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted642.instance);
if(term != null){
break;
}

// Reached when the final $Model$Database call fails.
context.popOnFailure();
return null;
    }    while(false);
    // Reached only through a break, so term holds a $Model$Database result.
    context.popOnSuccess();
    return term;
  }
}

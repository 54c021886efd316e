/*
 * Succeeds with the input unchanged when string_starts_with_0_1 accepts it with editor_2.const148
 * as the argument, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy 
{
  public static underscored_0_0 instance = new underscored_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The frame pushed here is popped on each exit: popOnSuccess after a match, popOnFailure
    // otherwise.
    context.push("underscored_0_0");
    IStrategoTerm localTerm162 = term;
// each break leaves the loop with the first alternative that matched
do
    {
IStrategoTerm localResult166 = null;
IStrategoTerm t170 = null;
localResult166 = term;
t170 = term;

term = string_starts_with_0_1.instance.invoke(context, t170, editor_2.const148);
// The check's own result is discarded, and the saved input is returned instead.
if(term != null){term = localResult166;
break;
}

term = localTerm162;
localResult166 = term;
IStrategoTerm t171 = null;
t171 = term;

term = string_starts_with_0_1.instance.invoke(context, t171, editor_2.const148);
if(term != null){term = localResult166;
break;
}

context.popOnFailure();
return null;
    }    while(false);
    context.popOnSuccess();
    return term;
  }
}

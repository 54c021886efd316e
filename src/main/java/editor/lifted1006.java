/*
 * Does the same as lifted1002. The input is split at const183, the front part comes from
 * split_before and the back part from split_after. A const184 dynamic rule maps that front part to
 * (const185, back part), and the back part is returned. Any null along the way makes the whole
 * call return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted1006 extends Strategy 
{ 
  public final static lifted1006 instance=new lifted1006();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s) 
  { 
    ITermFactory termFactory=context.getFactory();
    IStrategoTerm original=null;
    IStrategoTerm prefix=null;
    IStrategoTerm suffix=null;
    IStrategoTerm result=null;
    IStrategoTerm ruleName=null;
    IStrategoTerm current=null;
    IStrategoTerm ruleTerm=null;

    original=s;

    // prefix: first part of the split before const183
    s = termFactory.makeTuple(new IStrategoTerm[]{s,editor_2.const183});
    s=split_before_0_0.instance.invoke(context, s);
    if(s != null)
    {
      s = fst_0_0.instance.invoke(context, s);
      if(s != null)
      {
		prefix=s;

		// suffix: second part of the split after const183
		s = termFactory.makeTuple(new IStrategoTerm[]{original,editor_2.const183});
		// Works on original, because s at this point holds the prefix from the first split.
		s=split_after_0_0.instance.invoke(context, s);
		if(s != null)
		{
		  s = snd_0_0.instance.invoke(context, s);
		  if(s != null)
		  {
			suffix=s;
			result=s;
			current=s;
			ruleName=editor_2.const184;
			ruleTerm=current;

			s = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const185, suffix});
			// prefix is the key of the rule and the tuple is its value. The result of this call is
			// only checked for null, then replaced by the back part.
			s=dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, prefix, s);
			if(s != null)
			{
			  s=result;
			  return s;
			}
		  }
		}
      }
    }
    return null;
  }
}

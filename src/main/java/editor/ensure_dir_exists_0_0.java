/*
 * Makes sure a path exists by trying file_exists first. Only when that fails is mkdir called on
 * the original path, and its result or failure becomes the strategy's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.mkdir_0_0;

public class ensure_dir_exists_0_0 extends Strategy 
{ 

	public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)  
	{ 
		context.push("ensure_dir_exists_0_0");
		final IStrategoTerm try0start = term;
		term = file_exists_0_0.instance.invoke(context, term);
		if(term == null)
		{
			// file_exists has left term null, so the saved input is passed to mkdir instead.
			term = mkdir_0_0.instance.invoke(context, try0start);
			if(term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		context.popOnSuccess();
		return term;
	} 
}

/*
 * Tests whether a term is a Transformation whose operation is a Removal of the given removed term,
 * and whether last$Index$Difference_0_0 succeeds on the pair of path and the transformation's
 * target. If both hold, the transformation is returned unchanged. Otherwise the strategy fails by
 * returning null. The helper's own result only decides success and is then discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm removed)
  { ITermFactory factory = context.getFactory();

    context.push("removesAddition_0_2");
    IStrategoTerm original = term;
    // Non-application terms such as strings, numbers or lists get a null constructor, so every
    // Transformation comparison below fails for them.
    IStrategoConstructor cons = (term.getTermType () == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor () : null;
    if(cons ==  editor_2._consTransformation_3)
    { IStrategoTerm target = null;
      IStrategoTerm transformation = null;
      transformation = term;
      target = term.getSubterm(0);
      IStrategoTerm operation = null;
      operation = term.getSubterm(1);
      // The removed argument is accepted either by object identity or by a structural match
      // against the Removal's first subterm; a mismatch restores term and falls through to the
      // checks below.
      if(!(operation.getTermType () ==  IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)operation).getConstructor ()
	      &&
	        (operation.getSubterm(0) == removed || removed.match(operation.getSubterm(0)))
	  ))
      {term = original;
      }
      else
      {IStrategoTerm indices = null;
        indices = factory.makeTuple(
			path ,
			target);
        // Failure here comes back as null, so term is reset to original before the second attempt.
        term = last$Index$Difference_0_0.instance.invoke(context, indices);
        if(term != null)
          {term = transformation;
            context.popOnSuccess();
            return term;
          }
        term = original;
      }
    }
    // The second attempt runs the same checks on the restored term; any failure here pops with
    // failure and returns null to the caller.
    if(!(cons ==  editor_2._consTransformation_3))
      {context.popOnFailure();
       return null;
      }
    IStrategoTerm target = null;
    IStrategoTerm transformation = null;
    transformation = term;
    target = term.getSubterm(0);
    IStrategoTerm operation = null;
    operation = term.getSubterm(1);
    if(!(operation.getTermType () ==  IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)operation).getConstructor ()
	    &&
	      (operation.getSubterm(0) == removed || removed.match(operation.getSubterm(0)))
	))
      {context.popOnFailure();
       return null;
      }
    IStrategoTerm indices = null;
    indices = factory.makeTuple(
			path ,
			target);
    term = last$Index$Difference_0_0.instance.invoke(context, indices);
    if(term == null)
      {context.popOnFailure();
       return null;
      }
    // Term was overwritten by the helper's result, so the matched transformation is restored
    // before returning it.
    term = transformation;
    context.popOnSuccess();
    return term;
  }
}

package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Applies lifted992 top-down to every subterm, starting at the root. One failure anywhere fails
 * the whole traversal.
 */
public class remove_identifier_annotation_0_1 extends Strategy 
{ 
   public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm arg0) 
   { 
      // arg0 is wrapped so lifted992 can read it through a shared reference.
      TermReference z_575 = new TermReference(arg0);
      context.push("remove_identifier_annotation_0_1");
      IStrategoTerm result = null;
      lifted992 removeAnno = new lifted992();
      removeAnno.z_575 = z_575;
      result = topdown_1_0.instance.invoke(context, original, removeAnno);
      if(result == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return result;
   } 
}

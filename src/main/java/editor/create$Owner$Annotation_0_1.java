/*
 * Adds an Owner(owner) entry to the annotation list of an Att term with three subterms. If
 * get$Att$Ann_0_1 already finds the annotation it looks up with editor_2.const168, an equal Att is
 * rebuilt from the same subterms instead. Any term that is not an Att fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm owner) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");
    
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm annotations = null;
    // Constructor identity check; the third subterm is then treated as the annotation list.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      annotations = term.getSubterm(2);
      IStrategoTerm beforeLookup = term;
      IStrategoTerm original = null;
      IStrategoTerm lookupInput = null;
      original = term;
      lookupInput = term;
      // Only success or failure matters here; the looked-up value itself is discarded.
      term = get$Att$Ann_0_1.instance.invoke(context, lookupInput, editor_2.const168);
      if (term != null)
      {
        // Annotation already present: keep the attribute unchanged
        term = original;
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, annotations});
        context.popOnSuccess();
        return term;
      }
      term = beforeLookup;
      // checkListTail yields null when the third subterm is not a list, and the strategy then
      // fails instead of building the new term.
      IStrategoList annotationList = Term.checkListTail(annotations);
      if (annotationList != null)
      {
        // The new entry goes in front, so the annotations [a] become [Owner(owner), a].
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, termFactory.makeListCons(termFactory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[]{owner}), annotationList)});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}

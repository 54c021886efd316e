/*
 * Expands one abbreviated path node into its full form by checking only the root constructor.
 * Subterms are carried over as they are and are not rewritten. Each known abbreviation is either
 * rebuilt with the context's term factory or replaced by a shared editor_2 constant. Any other
 * term, including non-application terms, is returned unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class j_814 extends Strategy 
{ 
  public static j_814 instance = new j_814();



  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm open = term;
    IStrategoTerm t = term;
    // Strings, lists, tuples and other non-application terms get a null constructor here. The
    // branches below compare by reference against editor_2's constructor fields.
    IStrategoConstructor partTerm1cons = term.getTermType() == IStrategoTerm.APPL ? 
      ((IStrategoAppl)term).getConstructor() : null;
  if(partTerm1cons == editor_2._consAbbrFwdStep_1)
  {
    IStrategoTerm s = null;
    s = term.getSubterm(0);
    
    term = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisChild0, s});
  }
  else if(partTerm1cons == editor_2._consAbbrIndexStep_1)
  {
    IStrategoTerm w = null;
    w = term.getSubterm(0);
    
    // An index step has no node test of its own, so AbbrIndexStep(w) is paired with constWildcard0
    // under an AxisChildIndexed(w) axis.
    term = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAxisChildIndexed_1, new IStrategoTerm[]{w}), editor_2.constWildcard0});
  }
  else if(partTerm1cons == editor_2._consAnnoAbbrFwdStep_1)
  {
    IStrategoTerm s = null;
    s = term.getSubterm(0);
    
    term = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisAnnotation0, s});
  }
  else if(partTerm1cons == editor_2._consAbbrPath_1)
  {
    IStrategoTerm s = null;
    s = term.getSubterm(0);
    
    // The single child is wrapped twice: AbbrPath(x) becomes AbsPath(Step(constFwdStep0, x)).
    term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, s})});
  }
  else if(partTerm1cons == editor_2._consAbbrStep_2)
  {
    IStrategoTerm s1_0 = null;
    IStrategoTerm s2_0 = null;
    s1_0 = term.getSubterm(0);
    s2_0 = term.getSubterm(1);
    
    // Only the second operand gets the extra step: AbbrStep(a, b) becomes Step(a,
    // Step(constFwdStep0, b)).
    term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{s1_0, termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, s2_0})});
  }
  else if(partTerm1cons == editor_2._consAbbrContextStep_0)
  {

    term = editor_2.constFwdStep1;
  }
  else if(partTerm1cons == editor_2._consAbbrListTest_0)
  {

    term = editor_2.constListTest0;
  }
  else if(partTerm1cons == editor_2._consAbbrTupleTest_0)
  {

    term = editor_2.constTupleTest0;
  }
  else if(partTerm1cons == editor_2._consAbbrAnnotationTest_0)
  {

    term = editor_2.constAnnotationTest0;
  }
  else if(partTerm1cons == editor_2._consSQuoted_1)
  {
    IStrategoTerm s_0_0 = null;
    s_0_0 = term.getSubterm(0);
    
    // Both quoted forms are unwrapped to their child, so SQuoted(x) and DQuoted(x) each give x.
    term = s_0_0;
  }
  else if(partTerm1cons == editor_2._consDQuoted_1)
  {
    IStrategoTerm s_0_0 = null;
    s_0_0 = term.getSubterm(0);
    
    term = s_0_0;
  }
  else 
  {
    term = open;
  }

    return term;
  }


}

/*
 * Decides whether two terms carry equal attributes. The input must be a 2-tuple (a1, a2);
 * get$Atts_0_1 is applied to each element with richiestaConfronto_1, and the two results are
 * paired and passed to eq, which succeeds only when both are equal. On success the pair of
 * attribute results is returned. A non-tuple, a tuple of another size, a failing lookup or unequal
 * results each give null. The same match is attempted in four blocks on the same input, and the
 * last block reports failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy {
 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm richiestaConfronto_1) {
    ITermFactory factory = context.getFactory();
    // Every return below is preceded by the matching pop, so the trace entry pushed here stays
    // balanced on both success and failure.
    context.push("attEquivalence_0_1");
    {
      // Keeps the input so this block can restore it after a failed attempt.
      IStrategoTerm l25_2 = term;
      IStrategoTerm richiestaConfronto_3 = richiestaConfronto_1;
      IStrategoTerm a1_4 = null;
      IStrategoTerm a2_4 = null;
      IStrategoTerm atta1_4 = null;
      IStrategoTerm atta2_4 = null;
      IStrategoTerm result_4 = null;
      // A tuple of any other arity, or any non-tuple term, skips straight to the restore at the
      // end of the block.
      if(term.getTermType() == IStrategoTerm.TUPLE &&
         term.getSubtermCount() == 2)
        {
          a1_4 = term.getSubterm(0);
          a2_4 = term.getSubterm(1);
          // Both lookups use the same richiestaConfronto_3, and a null from either one means the
          // pair cannot be compared.
          term = get$Atts_0_1.instance.invoke(context, a1_4, richiestaConfronto_3);
          if(term != null)
            {
              atta1_4 = term;
              term = get$Atts_0_1.instance.invoke(context, a2_4, richiestaConfronto_3);
              if(term != null)
                {
                  atta2_4 = term;
                  // Pairing the two lookup results builds the (x, y) shape that eq expects: for
                  // example, results A and A give (A, A), which eq accepts, while A and B make it
                  // fail.
                  term = factory.makeTuple(new IStrategoTerm[]{atta1_4, atta2_4});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term != null)
                    {
                      result_4 = term;
                      term = result_4;
                      context.popOnSuccess();
                      return term;
                    }
                }
            }
        }
      // Resetting term is needed because the lookups above overwrote it; without it the next block
      // would inspect a lookup result instead of the original pair.
      term = l25_2;
    }
    {
      IStrategoTerm l26_2 = term;
      IStrategoTerm richiestaConfronto_3 = richiestaConfronto_1;
      IStrategoTerm a1_4 = null;
      IStrategoTerm a2_4 = null;
      IStrategoTerm atta1_4 = null;
      IStrategoTerm atta2_4 = null;
      IStrategoTerm result_4 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE &&
         term.getSubtermCount() == 2)
        {
          a1_4 = term.getSubterm(0);
          a2_4 = term.getSubterm(1);
          term = get$Atts_0_1.instance.invoke(context, a1_4, richiestaConfronto_3);
          if(term != null)
            {
              atta1_4 = term;
              term = get$Atts_0_1.instance.invoke(context, a2_4, richiestaConfronto_3);
              if(term != null)
                {
                  atta2_4 = term;
                  term = factory.makeTuple(new IStrategoTerm[]{atta1_4, atta2_4});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term != null)
                    {
                      result_4 = term;
                      term = result_4;
                      context.popOnSuccess();
                      return term;
                    }
                }
            }
        }
      term = l26_2;
    }
    {
      IStrategoTerm l27_2 = term;
      IStrategoTerm richiestaConfronto_3 = richiestaConfronto_1;
      IStrategoTerm a1_4 = null;
      IStrategoTerm a2_4 = null;
      IStrategoTerm atta1_4 = null;
      IStrategoTerm atta2_4 = null;
      IStrategoTerm result_4 = null;
      if(term.getTermType() == IStrategoTerm.TUPLE &&
         term.getSubtermCount() == 2)
        {
          a1_4 = term.getSubterm(0);
          a2_4 = term.getSubterm(1);
          term = get$Atts_0_1.instance.invoke(context, a1_4, richiestaConfronto_3);
          if(term != null)
            {
              atta1_4 = term;
              term = get$Atts_0_1.instance.invoke(context, a2_4, richiestaConfronto_3);
              if(term != null)
                {
                  atta2_4 = term;
                  term = factory.makeTuple(new IStrategoTerm[]{atta1_4, atta2_4});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term != null)
                    {
                      result_4 = term;
                      term = result_4;
                      context.popOnSuccess();
                      return term;
                    }
                }
            }
        }
      term = l27_2;
    }
    {
      IStrategoTerm richiestaConfronto_3 = richiestaConfronto_1;
      IStrategoTerm a1_4 = null;
      IStrategoTerm a2_4 = null;
      IStrategoTerm atta1_4 = null;
      IStrategoTerm atta2_4 = null;
      IStrategoTerm result_4 = null;
      // In this last block each failure returns null directly instead of falling through, so it
      // ends the strategy.
      if(term.getTermType() != IStrategoTerm.TUPLE ||
         term.getSubtermCount() != 2)
        {
          context.popOnFailure();
          return null;
        }
      a1_4 = term.getSubterm(0);
      a2_4 = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, a1_4, richiestaConfronto_3);
      if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      atta1_4 = term;
      term = get$Atts_0_1.instance.invoke(context, a2_4, richiestaConfronto_3);
      if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      atta2_4 = term;
      term = factory.makeTuple(new IStrategoTerm[]{atta1_4, atta2_4});
      // The value returned is the tuple eq accepted, meaning the pair of attribute results, not a
      // boolean.
      term = eq_0_0.instance.invoke(context, term);
      if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      result_4 = term;
      term = result_4;
      context.popOnSuccess();
      return term;
    }
    
  }
}

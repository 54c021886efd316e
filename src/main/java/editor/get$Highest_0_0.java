/*
 * Computes a number from a list by walking it recursively. A one-element list gives
 * editor_2.const1. For a longer list, the tail is mapped with lifted1163, which sees the current
 * head through its r_411 reference. If that map succeeds for the whole tail, the result is const1;
 * otherwise the strategy recurses on the tail and adds const1 to that result with addi. Empty
 * lists and non-list terms fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  /**
   * Recursion depth grows with list length, one frame per element, until a tail passes the map or
   * a single element remains.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm input = term;
    IStrategoTerm rest;
    // a single-element list yields 1
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()
        || (rest = ((IStrategoList)term).tail()).getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest).isEmpty())
    {
      term = input;
      IStrategoTerm firstInput = term;
      TermReference head = new TermReference();
      IStrategoTerm tail = null;
      firstAttempt:
      {
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          if(head.value == null)
            head.value = ((IStrategoList)term).head();
          else if(head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head()))
            break firstAttempt;
          tail = ((IStrategoList)term).tail();
          term = tail;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            term = tail;
            // lifted1163 gets the bound head through r_411, so each tail element is processed with
            // access to the head; map_1_0 fails if any element fails.
            lifted1163 mapTail = new lifted1163();
            mapTail.r_411 = head;
            term = map_1_0.instance.invoke(context, term, mapTail);
            if(term != null)
            {
              term = editor_2.const1;
              context.popOnSuccess(); return term;
            }
            // Worked trace for [a, b, c]: if mapping over [b, c] with head a fails, this recursive
            // call handles [b, c]. If mapping [c] with head b succeeds, that call returns const1,
            // and addi then combines it with const1 for the outer result.
            term = invoke(context, tail);
            if(term != null)
            {
              term = factory.makeTuple(term, editor_2.const1);
              term = addi_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess(); return term;
              }
            }
          }
        }
      }
      // Reached when the first attempt failed anywhere, including a failed recursion or addi. The
      // same cases are re-checked from the original list, and this time any failure ends the
      // strategy.
      term = firstInput;
      IStrategoTerm secondInput = term;
      IStrategoTerm secondRest;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
          && (secondRest = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
          && ((IStrategoList)secondRest).isEmpty())
      {
        term = editor_2.const1;
      }
      else
      {
        term = secondInput;
        TermReference secondHead = new TermReference();
        IStrategoTerm secondTail = null;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { context.popOnFailure(); return null; }
        if(secondHead.value == null)
          secondHead.value = ((IStrategoList)term).head();
        else if(secondHead.value != ((IStrategoList)term).head() && !secondHead.value.match(((IStrategoList)term).head()))
        {
          context.popOnFailure(); return null;
        }
        secondTail = ((IStrategoList)term).tail();
        term = secondTail;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { context.popOnFailure(); return null; }
        term = secondTail;
        lifted1163 mapSecondTail = new lifted1163();
        mapSecondTail.r_411 = secondHead;
        term = map_1_0.instance.invoke(context, term, mapSecondTail);
        if(term != null)
        {
          term = editor_2.const1;
        }
        else
        {
          term = invoke(context, secondTail);
          if(term == null) { context.popOnFailure(); return null; }
          term = factory.makeTuple(term, editor_2.const1);
          term = addi_0_0.instance.invoke(context, term);
          if(term == null) { context.popOnFailure(); return null; }
        }
      }
    }
    else
    {
      term = editor_2.const1;
    }
    context.popOnSuccess(); return term;
  }
}

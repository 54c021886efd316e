/*
 * Rebuilds a non-empty list [h | t] as [h | t'], where t' is advance$Transformations_0_1 on t
 * with, as argument, the result of transform$For$Detection_0_1 on h under transformation. Each of
 * head, tail, transformed and advancedTail is bound on first use or must match the new value, so
 * references left bound by an earlier call constrain the next one. Fails (null) on a non-list, an
 * empty list, a mismatch or a failed call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class TransformListHeadC extends Strategy 
{ 
  /**
   * Argument for transform$For$Detection_0_1; read here, never bound.
   */
  TermReference transformation;
  TermReference tail;
  TermReference transformed;
  TermReference head;
  TermReference advancedTail;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    if (term.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoList list = (IStrategoList)term;
      if (!list.isEmpty())
      {
        // Bind-or-match: an unbound head takes the list head; a bound one must be the same object
        // or match it, else the strategy fails. The same pattern follows for tail, transformed and
        // advancedTail.
        if (head.value == null)
        {
          head.value = list.head();
        }
        else
        {
          if (head.value == list.head())
            ;
          else if (head.value.match(list.head()))
            ;
          else return null;
        }
        if (tail.value == null)
        {
          tail.value = list.tail();
        }
        else
        {
          if (tail.value == list.tail())
            ;
          else if (tail.value.match(list.tail()))
            ;
          else return null;
        }
        if (head.value != null)
        {
          // Only the head is transformed, and its result feeds the tail step rather than the
          // output: the returned list keeps h unchanged.
          term = transform$For$Detection_0_1.instance.invoke(context, head.value, transformation.value);
          if (term != null)
          {
            if (transformed.value == null)
            {
              transformed.value = term;
            }
            else
            {
              if (transformed.value == term)
                ;
              else if (transformed.value.match(term))
                ;
              else return null;
            }
            if (tail.value != null)
            {
              term = advance$Transformations_0_1.instance.invoke(context, tail.value, transformed.value);
              if (term != null)
              {
                if (advancedTail.value == null)
                {
                  advancedTail.value = term;
                }
                else
                {
                  if (advancedTail.value == term)
                    ;
                  else if (advancedTail.value.match(term))
                    ;
                  else return null;
                }
                if (head.value != null && advancedTail.value != null)
                {
                  // advancedTail must be usable as a list tail; when checkListTail yields no list,
                  // no cons is built and the strategy fails.
                  IStrategoList tailList = Term.checkListTail(advancedTail.value);
                  if(tailList != null)
                  {
                    // For example, input [h, x, y] with the tail step giving [x2, y2] yields [h,
                    // x2, y2].
                    term = factory.makeListCons(head.value, tailList);
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // if you got here, then you failed!
    return null;
  }
}

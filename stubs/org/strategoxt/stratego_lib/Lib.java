// Stand-in helpers shared by the Stratego library strategies of this package: list elements,
// number arithmetic and comparison, strings as character lists, and set union.
package org.strategoxt.stratego_lib;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.DoubleBinaryOperator;
import java.util.function.IntBinaryOperator;
import java.util.function.IntPredicate;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Lib
{
  /** The elements of a list term, or null when the term is no list. */
  static List<IStrategoTerm> elems(IStrategoTerm term)
  {
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> elements = new ArrayList<>(term.getSubtermCount());
    for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
      elements.add(list.head());
    return elements;
  }

  /** Replaces each element by f of it and its position (from 0); false when f fails on one. */
  static boolean apply(List<IStrategoTerm> elements, BiFunction<IStrategoTerm, Integer, IStrategoTerm> f)
  {
    for(int i = 0; i < elements.size(); i++)
    {
      IStrategoTerm x = f.apply(elements.get(i), i);
      if(x == null)
        return false;
      elements.set(i, x);
    }
    return true;
  }

  static IStrategoList list(Context context, List<IStrategoTerm> elements)
  {
    return context.getFactory().makeList(elements.toArray(new IStrategoTerm[0]));
  }

  /** The elements of a tuple of the given arity, or null. */
  static IStrategoTerm[] tuple(IStrategoTerm term, int arity)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != arity)
      return null;
    IStrategoTerm[] elements = new IStrategoTerm[arity];
    for(int i = 0; i < arity; i++)
      elements[i] = term.getSubterm(i);
    return elements;
  }

  static String string(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)term).stringValue() : null;
  }

  static boolean isNumber(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.INT || term.getTermType() == IStrategoTerm.REAL;
  }

  static double real(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)term).intValue() : ((IStrategoReal)term).realValue();
  }

  /**
   * Arithmetic on a pair of numbers: ints give an int through ints (a real through reals when ints
   * is null); a real operand gives a real through reals (fails when reals is null).
   */
  static IStrategoTerm arith(Context context, IStrategoTerm term, IntBinaryOperator ints, DoubleBinaryOperator reals)
  {
    IStrategoTerm[] pair = tuple(term, 2);
    if(pair == null || !isNumber(pair[0]) || !isNumber(pair[1]))
      return null;
    ITermFactory factory = context.getFactory();
    if(pair[0].getTermType() == IStrategoTerm.INT && pair[1].getTermType() == IStrategoTerm.INT && ints != null)
      return factory.makeInt(ints.applyAsInt(((IStrategoInt)pair[0]).intValue(), ((IStrategoInt)pair[1]).intValue()));
    return reals == null ? null : factory.makeReal(reals.applyAsDouble(real(pair[0]), real(pair[1])));
  }

  /** Succeeds with the pair when the comparison of its two numbers satisfies test. */
  static IStrategoTerm compare(IStrategoTerm term, IntPredicate test)
  {
    IStrategoTerm[] pair = tuple(term, 2);
    if(pair == null || !isNumber(pair[0]) || !isNumber(pair[1]))
      return null;
    return test.test(Double.compare(real(pair[0]), real(pair[1]))) ? term : null;
  }

  static IStrategoList explode(Context context, String value)
  {
    IStrategoTerm[] chars = new IStrategoTerm[value.length()];
    for(int i = 0; i < chars.length; i++)
      chars[i] = context.getFactory().makeInt(value.charAt(i));
    return context.getFactory().makeList(chars);
  }

  /** The string of a list of characters, or null when it is no such list. */
  static String implode(IStrategoTerm term)
  {
    List<IStrategoTerm> chars = elems(term);
    if(chars == null)
      return null;
    StringBuilder out = new StringBuilder();
    for(IStrategoTerm c : chars)
    {
      if(c.getTermType() != IStrategoTerm.INT)
        return null;
      out.append((char)((IStrategoInt)c).intValue());
    }
    return out.toString();
  }

  /**
   * The union of two lists: the elements of l1 that are not in l2 (nor later in l1), then l2. Two
   * elements are equal when eq succeeds on the pair, or when they match if eq is null.
   */
  static List<IStrategoTerm> union(Context context, Strategy eq, List<IStrategoTerm> l1, List<IStrategoTerm> l2)
  {
    ArrayDeque<IStrategoTerm> out = new ArrayDeque<>(l2);
    Set<IStrategoTerm> seen = eq == null ? new HashSet<>(l2) : null;
    for(int i = l1.size() - 1; i >= 0; i--)
    {
      IStrategoTerm x = l1.get(i);
      if(eq == null ? seen.add(x)
          : out.stream().noneMatch(y -> eq.invoke(context, context.getFactory().makeTuple(x, y)) != null))
        out.addFirst(x);
    }
    return new ArrayList<>(out);
  }
}

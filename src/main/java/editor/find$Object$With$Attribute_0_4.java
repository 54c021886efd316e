/*
 * Looks up a result for a type, attribute and value by trying up to five alternatives in order,
 * each repeating the same steps. When is$Model$Database_0_0 accepts the subject term and an
 * attribute is given, a hit from query$Cache$Get_0_2 is returned at once as a pair. Otherwise a
 * query from object$With$Att$Q_0_5 is wrapped in a list and run by execute$Query$Flushed_0_1. A
 * result whose first row has exactly four columns passes through four lifted strategies, two of
 * which read the bound columns and arguments through shared TermReference cells. Any other result
 * goes to lifted653. The last alternative returns null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

/**
 * Strategy subclass that declares no state besides the shared instance; invoke keeps everything it
 * needs in locals and in TermReference cells created for each call.
 */
public class find$Object$With$Attribute_0_4 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke this strategy.
   */
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  // Each alternative first tries the query cache and otherwise runs the query; a query result of the
  // form ([[first, second, _, _] | _], _) is post-processed, any other result goes to the fallback rule.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeTerm, IStrategoTerm attributeTerm, IStrategoTerm valueTerm, IStrategoTerm queryArg)
  { 
    // Factory used only to build the query list and the cache-hit pair.
    final ITermFactory termFactory = context.getFactory();
    // Each argument is wrapped in a TermReference so that the lifted649 objects created below read
    // these same cells. A null attribute term leaves attributeRef.value null, which skips the
    // cache path in every alternative.
    final TermReference typeRef = new TermReference(typeTerm);
    final TermReference attributeRef = new TermReference(attributeTerm);
    final TermReference valueRef = new TermReference(valueTerm);
    // The pushed name must be popped on every exit: popOnSuccess at the end, or popOnFailure on
    // each of the three null returns in the last alternative. The first four alternatives never
    // return directly; they either break to found or fall through to the next block.
    context.push("findObjectWithAttribute_0_4");
    // t carries the current term from step to step; a null at any point means that step failed.
    IStrategoTerm t;
    // Breaking to found ends the search with t as the result. Falling out of an alternative's
    // block starts the next alternative from the original subject term.
    found:
    {
      {
        // Fresh, unbound cells for this alternative. They receive the first two columns of the
        // first result row and are handed to lifted647.
        TermReference secondColumn = new TermReference();
        TermReference firstColumn = new TermReference();
        // The returned term is kept only as the second element of the cache-hit pair. A null here
        // skips the cache and goes straight to building the query.
        t = is$Model$Database_0_0.instance.invoke(context, term);
        if(t != null)
        {
          IStrategoTerm database = t;
          // Only this first alternative joins the null test and the cache call in one condition.
          // The later alternatives nest them, with the same effect: the cache is consulted only
          // when an attribute is present.
          if(attributeRef.value != null && (t = query$Cache$Get_0_2.instance.invoke(context, attributeRef.value, typeRef.value, valueRef.value)) != null)
          {
            IStrategoTerm cached = t;
            t = database;
            // A hit yields a two-element tuple whose first element is a one-element list built on
            // constNil0, e.g. ([hit], db), where db is what is$Model$Database_0_0 returned. This
            // has the same outer shape that the match below expects from a query result.
            t = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(cached, (IStrategoList)editor_2.constNil0), t});
            break found;
          }
        }
        // Builds the query term from the subject, the three reference values, queryArg and
        // const45. If this fails, the alternative ends and the next one begins.
        t = object$With$Att$Q_0_5.instance.invoke(context, term, typeRef.value, attributeRef.value, valueRef.value, queryArg, editor_2.const45);
        if(t != null)
        {
          // Prepends three constants and the built query onto constCons16, giving the list
          // [const49, const48, const47, query | constCons16] that is run next.
          t = termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const48, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(t, (IStrategoList)editor_2.constCons16))));
          // Runs the list against the original subject term, not against the query term. A null
          // result ends this alternative.
          t = execute$Query$Flushed_0_1.instance.invoke(context, term, t);
          if(t != null)
          {
            // Kept because t is overwritten by the rewriting passes below, while the lifted653
            // fallback must start again from the untouched query result.
            IStrategoTerm queryResult = t;
            // Leaving this block through a failed shape test or break matched leads to the
            // lifted653 fallback. Only success in all four passes breaks to found.
            matched:
            {
              // 7 = tuple, 2 = list
              if(t.getTermType() == IStrategoTerm.TUPLE && t.getSubtermCount() == 2)
              {
                // The first tuple element holds the rows; the second element is not inspected by
                // this test.
                IStrategoTerm rows = t.getSubterm(0);
                if(rows.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rows).isEmpty())
                {
                  // Only the first row is checked; any further rows are not examined by the shape
                  // test.
                  IStrategoTerm row = ((IStrategoList)rows).head();
                  if(row.getTermType() == IStrategoTerm.LIST && !((IStrategoList)row).isEmpty())
                  {
                    // Both cells were created unbound just above, so this binds firstColumn to the
                    // row's first element. The else branch would instead compare the element, by
                    // identity or by match, against an already bound value.
                    if(firstColumn.value == null)
                    {
                      firstColumn.value = ((IStrategoList)row).head();
                    }
                    else if(firstColumn.value != ((IStrategoList)row).head() && !firstColumn.value.match(((IStrategoList)row).head()))
                    {
                      break matched;
                    }
                    // Each tail step checks for a non-empty list so that the next column exists
                    // before it is read.
                    IStrategoTerm afterFirst = ((IStrategoList)row).tail();
                    if(afterFirst.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterFirst).isEmpty())
                    {
                      if(secondColumn.value == null)
                      {
                        secondColumn.value = ((IStrategoList)afterFirst).head();
                      }
                      else if(secondColumn.value != ((IStrategoList)afterFirst).head() && !secondColumn.value.match(((IStrategoList)afterFirst).head()))
                      {
                        break matched;
                      }
                      // The third and fourth columns are only required to exist; they are not
                      // bound to any cell.
                      IStrategoTerm afterSecond = ((IStrategoList)afterFirst).tail();
                      if(afterSecond.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterSecond).isEmpty())
                      {
                        IStrategoTerm afterThird = ((IStrategoList)afterSecond).tail();
                        if(afterThird.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterThird).isEmpty())
                        {
                          IStrategoTerm afterFourth = ((IStrategoList)afterThird).tail();
                          // Requires the list after the fourth column to be empty, so the row has
                          // exactly four columns. For example, [a, b, c, d] passes, [a, b, c]
                          // fails at afterThird, and [a, b, c, d, e] fails here.
                          if(afterFourth.getTermType() == IStrategoTerm.LIST && ((IStrategoList)afterFourth).isEmpty())
                          {
                            // First of four passes over the whole query-result tuple, each made
                            // through _2_0 with a lifted strategy and _Id.instance. Each pass
                            // feeds its output to the next, and a null from any pass sends control
                            // to the fallback.
                            t = _2_0.instance.invoke(context, t, lifted644.instance, _Id.instance);
                            if(t != null)
                            {
                              // lifted647 receives secondColumn in e_205 and firstColumn in f_205.
                              // These are the same cell objects, so swapping the two assignments
                              // would hand each column to the other field.
                              lifted647 columnsRule = new lifted647();
                              columnsRule.e_205 = secondColumn;
                              columnsRule.f_205 = firstColumn;
                              t = _2_0.instance.invoke(context, t, columnsRule, _Id.instance);
                              if(t != null)
                              {
                                // lifted649 gets the type, attribute and value cells that invoke
                                // created at entry, not copies of their values.
                                lifted649 argumentsRule = new lifted649();
                                argumentsRule.y_571 = typeRef;
                                argumentsRule.z_571 = attributeRef;
                                argumentsRule.a_572 = valueRef;
                                t = _2_0.instance.invoke(context, t, argumentsRule, _Id.instance);
                                if(t != null)
                                {
                                  // Last pass; if it succeeds, its output becomes the method's
                                  // result.
                                  t = _2_0.instance.invoke(context, t, lifted651.instance, _Id.instance);
                                  if(t != null)
                                  {
                                    break found;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Fallback for a result of any other shape, or for a failure in one of the four
            // passes. It works on queryResult because t may hold an intermediate term or null by
            // now. If the fallback also fails, the next alternative starts over.
            t = _2_0.instance.invoke(context, queryResult, lifted653.instance, _Id.instance);
            if(t != null)
            {
              break found;
            }
          }
        }
      }
      {
        // Second alternative: the same steps as the first, with new column cells, starting again
        // from the original subject term.
        TermReference secondColumn = new TermReference();
        TermReference firstColumn = new TermReference();
        t = is$Model$Database_0_0.instance.invoke(context, term);
        if(t != null)
        {
          IStrategoTerm database = t;
          // The cache is consulted only with a non-null attribute. With a null attribute, every
          // alternative goes straight to building the query.
          if(attributeRef.value != null)
          {
            t = query$Cache$Get_0_2.instance.invoke(context, attributeRef.value, typeRef.value, valueRef.value);
            if(t != null)
            {
              IStrategoTerm cached = t;
              t = database;
              t = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(cached, (IStrategoList)editor_2.constNil0), t});
              break found;
            }
          }
        }
        t = object$With$Att$Q_0_5.instance.invoke(context, term, typeRef.value, attributeRef.value, valueRef.value, queryArg, editor_2.const45);
        if(t != null)
        {
          t = termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const48, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(t, (IStrategoList)editor_2.constCons16))));
          t = execute$Query$Flushed_0_1.instance.invoke(context, term, t);
          // As in the first alternative, a null from the query run moves on to the next block.
          if(t != null)
          {
            IStrategoTerm queryResult = t;
            matched:
            {
              if(t.getTermType() == IStrategoTerm.TUPLE && t.getSubtermCount() == 2)
              {
                IStrategoTerm rows = t.getSubterm(0);
                if(rows.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rows).isEmpty())
                {
                  IStrategoTerm row = ((IStrategoList)rows).head();
                  if(row.getTermType() == IStrategoTerm.LIST && !((IStrategoList)row).isEmpty())
                  {
                    if(firstColumn.value == null)
                    {
                      firstColumn.value = ((IStrategoList)row).head();
                    }
                    else if(firstColumn.value != ((IStrategoList)row).head() && !firstColumn.value.match(((IStrategoList)row).head()))
                    {
                      break matched;
                    }
                    IStrategoTerm afterFirst = ((IStrategoList)row).tail();
                    if(afterFirst.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterFirst).isEmpty())
                    {
                      if(secondColumn.value == null)
                      {
                        secondColumn.value = ((IStrategoList)afterFirst).head();
                      }
                      else if(secondColumn.value != ((IStrategoList)afterFirst).head() && !secondColumn.value.match(((IStrategoList)afterFirst).head()))
                      {
                        break matched;
                      }
                      IStrategoTerm afterSecond = ((IStrategoList)afterFirst).tail();
                      if(afterSecond.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterSecond).isEmpty())
                      {
                        IStrategoTerm afterThird = ((IStrategoList)afterSecond).tail();
                        if(afterThird.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterThird).isEmpty())
                        {
                          IStrategoTerm afterFourth = ((IStrategoList)afterThird).tail();
                          if(afterFourth.getTermType() == IStrategoTerm.LIST && ((IStrategoList)afterFourth).isEmpty())
                          {
                            t = _2_0.instance.invoke(context, t, lifted644.instance, _Id.instance);
                            if(t != null)
                            {
                              lifted647 columnsRule = new lifted647();
                              columnsRule.e_205 = secondColumn;
                              columnsRule.f_205 = firstColumn;
                              t = _2_0.instance.invoke(context, t, columnsRule, _Id.instance);
                              if(t != null)
                              {
                                lifted649 argumentsRule = new lifted649();
                                argumentsRule.y_571 = typeRef;
                                argumentsRule.z_571 = attributeRef;
                                argumentsRule.a_572 = valueRef;
                                t = _2_0.instance.invoke(context, t, argumentsRule, _Id.instance);
                                if(t != null)
                                {
                                  t = _2_0.instance.invoke(context, t, lifted651.instance, _Id.instance);
                                  if(t != null)
                                  {
                                    break found;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            t = _2_0.instance.invoke(context, queryResult, lifted653.instance, _Id.instance);
            if(t != null)
            {
              break found;
            }
          }
        }
      }
      {
        // Third alternative, with the same steps again; it runs only when neither earlier
        // alternative broke to found.
        TermReference secondColumn = new TermReference();
        TermReference firstColumn = new TermReference();
        t = is$Model$Database_0_0.instance.invoke(context, term);
        if(t != null)
        {
          IStrategoTerm database = t;
          if(attributeRef.value != null)
          {
            t = query$Cache$Get_0_2.instance.invoke(context, attributeRef.value, typeRef.value, valueRef.value);
            if(t != null)
            {
              IStrategoTerm cached = t;
              t = database;
              t = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(cached, (IStrategoList)editor_2.constNil0), t});
              break found;
            }
          }
        }
        t = object$With$Att$Q_0_5.instance.invoke(context, term, typeRef.value, attributeRef.value, valueRef.value, queryArg, editor_2.const45);
        if(t != null)
        {
          t = termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const48, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(t, (IStrategoList)editor_2.constCons16))));
          t = execute$Query$Flushed_0_1.instance.invoke(context, term, t);
          if(t != null)
          {
            IStrategoTerm queryResult = t;
            matched:
            {
              if(t.getTermType() == IStrategoTerm.TUPLE && t.getSubtermCount() == 2)
              {
                IStrategoTerm rows = t.getSubterm(0);
                if(rows.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rows).isEmpty())
                {
                  IStrategoTerm row = ((IStrategoList)rows).head();
                  if(row.getTermType() == IStrategoTerm.LIST && !((IStrategoList)row).isEmpty())
                  {
                    if(firstColumn.value == null)
                    {
                      firstColumn.value = ((IStrategoList)row).head();
                    }
                    else if(firstColumn.value != ((IStrategoList)row).head() && !firstColumn.value.match(((IStrategoList)row).head()))
                    {
                      break matched;
                    }
                    IStrategoTerm afterFirst = ((IStrategoList)row).tail();
                    if(afterFirst.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterFirst).isEmpty())
                    {
                      if(secondColumn.value == null)
                      {
                        secondColumn.value = ((IStrategoList)afterFirst).head();
                      }
                      else if(secondColumn.value != ((IStrategoList)afterFirst).head() && !secondColumn.value.match(((IStrategoList)afterFirst).head()))
                      {
                        break matched;
                      }
                      IStrategoTerm afterSecond = ((IStrategoList)afterFirst).tail();
                      if(afterSecond.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterSecond).isEmpty())
                      {
                        IStrategoTerm afterThird = ((IStrategoList)afterSecond).tail();
                        if(afterThird.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterThird).isEmpty())
                        {
                          IStrategoTerm afterFourth = ((IStrategoList)afterThird).tail();
                          if(afterFourth.getTermType() == IStrategoTerm.LIST && ((IStrategoList)afterFourth).isEmpty())
                          {
                            t = _2_0.instance.invoke(context, t, lifted644.instance, _Id.instance);
                            if(t != null)
                            {
                              // A new lifted647 is made in each alternative so that it points at
                              // that alternative's own column cells.
                              lifted647 columnsRule = new lifted647();
                              columnsRule.e_205 = secondColumn;
                              columnsRule.f_205 = firstColumn;
                              t = _2_0.instance.invoke(context, t, columnsRule, _Id.instance);
                              if(t != null)
                              {
                                lifted649 argumentsRule = new lifted649();
                                argumentsRule.y_571 = typeRef;
                                argumentsRule.z_571 = attributeRef;
                                argumentsRule.a_572 = valueRef;
                                t = _2_0.instance.invoke(context, t, argumentsRule, _Id.instance);
                                if(t != null)
                                {
                                  t = _2_0.instance.invoke(context, t, lifted651.instance, _Id.instance);
                                  if(t != null)
                                  {
                                    break found;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            t = _2_0.instance.invoke(context, queryResult, lifted653.instance, _Id.instance);
            if(t != null)
            {
              break found;
            }
          }
        }
      }
      {
        // Fourth alternative, with the same steps; on failure, control reaches the fifth and last
        // block.
        TermReference secondColumn = new TermReference();
        TermReference firstColumn = new TermReference();
        t = is$Model$Database_0_0.instance.invoke(context, term);
        if(t != null)
        {
          IStrategoTerm database = t;
          if(attributeRef.value != null)
          {
            t = query$Cache$Get_0_2.instance.invoke(context, attributeRef.value, typeRef.value, valueRef.value);
            if(t != null)
            {
              IStrategoTerm cached = t;
              t = database;
              t = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(cached, (IStrategoList)editor_2.constNil0), t});
              break found;
            }
          }
        }
        t = object$With$Att$Q_0_5.instance.invoke(context, term, typeRef.value, attributeRef.value, valueRef.value, queryArg, editor_2.const45);
        if(t != null)
        {
          t = termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const48, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(t, (IStrategoList)editor_2.constCons16))));
          t = execute$Query$Flushed_0_1.instance.invoke(context, term, t);
          if(t != null)
          {
            IStrategoTerm queryResult = t;
            matched:
            {
              if(t.getTermType() == IStrategoTerm.TUPLE && t.getSubtermCount() == 2)
              {
                IStrategoTerm rows = t.getSubterm(0);
                if(rows.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rows).isEmpty())
                {
                  IStrategoTerm row = ((IStrategoList)rows).head();
                  if(row.getTermType() == IStrategoTerm.LIST && !((IStrategoList)row).isEmpty())
                  {
                    if(firstColumn.value == null)
                    {
                      firstColumn.value = ((IStrategoList)row).head();
                    }
                    else if(firstColumn.value != ((IStrategoList)row).head() && !firstColumn.value.match(((IStrategoList)row).head()))
                    {
                      break matched;
                    }
                    IStrategoTerm afterFirst = ((IStrategoList)row).tail();
                    if(afterFirst.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterFirst).isEmpty())
                    {
                      if(secondColumn.value == null)
                      {
                        secondColumn.value = ((IStrategoList)afterFirst).head();
                      }
                      else if(secondColumn.value != ((IStrategoList)afterFirst).head() && !secondColumn.value.match(((IStrategoList)afterFirst).head()))
                      {
                        break matched;
                      }
                      IStrategoTerm afterSecond = ((IStrategoList)afterFirst).tail();
                      if(afterSecond.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterSecond).isEmpty())
                      {
                        IStrategoTerm afterThird = ((IStrategoList)afterSecond).tail();
                        if(afterThird.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterThird).isEmpty())
                        {
                          IStrategoTerm afterFourth = ((IStrategoList)afterThird).tail();
                          if(afterFourth.getTermType() == IStrategoTerm.LIST && ((IStrategoList)afterFourth).isEmpty())
                          {
                            t = _2_0.instance.invoke(context, t, lifted644.instance, _Id.instance);
                            if(t != null)
                            {
                              lifted647 columnsRule = new lifted647();
                              columnsRule.e_205 = secondColumn;
                              columnsRule.f_205 = firstColumn;
                              t = _2_0.instance.invoke(context, t, columnsRule, _Id.instance);
                              if(t != null)
                              {
                                lifted649 argumentsRule = new lifted649();
                                argumentsRule.y_571 = typeRef;
                                argumentsRule.z_571 = attributeRef;
                                argumentsRule.a_572 = valueRef;
                                t = _2_0.instance.invoke(context, t, argumentsRule, _Id.instance);
                                if(t != null)
                                {
                                  t = _2_0.instance.invoke(context, t, lifted651.instance, _Id.instance);
                                  if(t != null)
                                  {
                                    break found;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            t = _2_0.instance.invoke(context, queryResult, lifted653.instance, _Id.instance);
            if(t != null)
            {
              break found;
            }
          }
        }
      }
      {
        // Last alternative: the same steps, but here each failure returns null instead of falling
        // through, because no alternative remains.
        TermReference secondColumn = new TermReference();
        TermReference firstColumn = new TermReference();
        t = is$Model$Database_0_0.instance.invoke(context, term);
        if(t != null)
        {
          IStrategoTerm database = t;
          if(attributeRef.value != null)
          {
            t = query$Cache$Get_0_2.instance.invoke(context, attributeRef.value, typeRef.value, valueRef.value);
            if(t != null)
            {
              IStrategoTerm cached = t;
              t = database;
              t = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(cached, (IStrategoList)editor_2.constNil0), t});
              break found;
            }
          }
        }
        t = object$With$Att$Q_0_5.instance.invoke(context, term, typeRef.value, attributeRef.value, valueRef.value, queryArg, editor_2.const45);
        if(t == null)
        {
          // Pops the frame pushed at entry before returning null, which keeps the context stack
          // balanced when the query term cannot be built.
          context.popOnFailure();
          return null;
        }
        t = termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const48, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(t, (IStrategoList)editor_2.constCons16))));
        t = execute$Query$Flushed_0_1.instance.invoke(context, term, t);
        // A failed query run also ends the whole strategy with null.
        if(t == null)
        {
          context.popOnFailure();
          return null;
        }
        // Saved for the lifted653 fallback, as in the earlier alternatives.
        IStrategoTerm queryResult = t;
        matched:
        {
          if(t.getTermType() == IStrategoTerm.TUPLE && t.getSubtermCount() == 2)
          {
            IStrategoTerm rows = t.getSubterm(0);
            if(rows.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rows).isEmpty())
            {
              IStrategoTerm row = ((IStrategoList)rows).head();
              if(row.getTermType() == IStrategoTerm.LIST && !((IStrategoList)row).isEmpty())
              {
                if(firstColumn.value == null)
                {
                  firstColumn.value = ((IStrategoList)row).head();
                }
                else if(firstColumn.value != ((IStrategoList)row).head() && !firstColumn.value.match(((IStrategoList)row).head()))
                {
                  break matched;
                }
                IStrategoTerm afterFirst = ((IStrategoList)row).tail();
                if(afterFirst.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterFirst).isEmpty())
                {
                  if(secondColumn.value == null)
                  {
                    secondColumn.value = ((IStrategoList)afterFirst).head();
                  }
                  else if(secondColumn.value != ((IStrategoList)afterFirst).head() && !secondColumn.value.match(((IStrategoList)afterFirst).head()))
                  {
                    break matched;
                  }
                  IStrategoTerm afterSecond = ((IStrategoList)afterFirst).tail();
                  if(afterSecond.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterSecond).isEmpty())
                  {
                    IStrategoTerm afterThird = ((IStrategoList)afterSecond).tail();
                    if(afterThird.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterThird).isEmpty())
                    {
                      IStrategoTerm afterFourth = ((IStrategoList)afterThird).tail();
                      if(afterFourth.getTermType() == IStrategoTerm.LIST && ((IStrategoList)afterFourth).isEmpty())
                      {
                        t = _2_0.instance.invoke(context, t, lifted644.instance, _Id.instance);
                        if(t != null)
                        {
                          lifted647 columnsRule = new lifted647();
                          columnsRule.e_205 = secondColumn;
                          columnsRule.f_205 = firstColumn;
                          t = _2_0.instance.invoke(context, t, columnsRule, _Id.instance);
                          if(t != null)
                          {
                            lifted649 argumentsRule = new lifted649();
                            argumentsRule.y_571 = typeRef;
                            argumentsRule.z_571 = attributeRef;
                            argumentsRule.a_572 = valueRef;
                            t = _2_0.instance.invoke(context, t, argumentsRule, _Id.instance);
                            if(t != null)
                            {
                              t = _2_0.instance.invoke(context, t, lifted651.instance, _Id.instance);
                              if(t != null)
                              {
                                break found;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // The fallback result is final here: success leaves through found just as a break would,
        // and failure returns null.
        t = _2_0.instance.invoke(context, queryResult, lifted653.instance, _Id.instance);
        if(t == null)
        {
          // Third and last failure exit; like the other two, it pops before returning.
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached only by a break to found or by a successful fallback in the last alternative, so t
    // is non-null at this point.
    IStrategoTerm result = t;
    // Pops the entry frame on the success path.
    context.popOnSuccess();
    return result; 
  } 
}

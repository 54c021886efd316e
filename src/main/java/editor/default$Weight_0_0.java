/*
 * Assigns a numeric weight to a list of terms or to a single Transformation. An empty list gets
 * const293. A non-empty list gets the weight of its head from weight_0_0, multiplied by the weight
 * of its tail from compute$Weight_0_0, which makes the weight a product over the elements. A
 * Transformation is weighted by its change: the relative size of the changed node is passed to
 * power_0_1 with an exponent constant and then multiplied by a factor constant. Removal uses
 * const294 and const295, Addition uses const294 and const296, and Substitution uses const297 and
 * const298. The alternatives are tried in order, each starting again from the saved input, and the
 * strategy fails when none of them returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 

  /**
   * Shared singleton, also reached from custom$Weight_0_0 when it needs a base weight.
   */
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory factory = context.getFactory();
    context.push("defaultWeight_0_0");
    // Every alternative resets term to this saved input before it runs, because a failed partial
    // computation leaves term null or holding an intermediate number.
    IStrategoTerm current_term = term;
    IStrategoConstructor ctor = null;
    // an empty list has a fixed weight
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        // Base case of the list product: for example [a] gives weight(a) * const293 when
        // compute$Weight_0_0 on the empty tail reaches this branch.
        term = editor_2.const293;
        context.popOnSuccess();
        return term;
      }
    term = current_term;
    // a non-empty list: weight of the head times the weight of the tail
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      // The head goes through weight_0_0 and not through this strategy, so each element can get
      // its own weight rule; the tail is handed to compute$Weight_0_0.
      term = weight_0_0.instance.invoke(context,head);
      if(term != null) {
        IStrategoTerm headWeight = term;
        term = compute$Weight_0_0.instance.invoke(context,tail);
        if(term != null) {
          // For [a, b] the result is weight(a) * computeWeight([b]); the recursion over the tail
          // builds the product one element at a time.
          term = factory.makeTuple(headWeight,term);
          term = mul_0_0.instance.invoke(context,term);
          if(term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Restored because a failed head or tail weight leaves term null, and getTermType below would
    // then throw.
    term = current_term;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      // Non-application terms leave ctor null, so none of the three Transformation branches
      // applies to them.
      ctor = ((IStrategoAppl)term).getConstructor();
    }
    if(ctor == editor_2._consTransformation_3) {
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor()) {
        // The Removal branch does not check what kind of node was removed; a removed Type node is
        // weighted here exactly like any other node.
        IStrategoTerm node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context,node);
        if(term != null) {
          IStrategoTerm relativeSize = term;
          // Removal and Addition share exponent const294 and differ only in the factor they
          // multiply by.
          term = power_0_1.instance.invoke(context,relativeSize,editor_2.const294);
          if(term != null) {
            // The factor goes first in the tuple; the order does not change the product of the two
            // numbers.
            term = factory.makeTuple(editor_2.const295,term);
            term = mul_0_0.instance.invoke(context,term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Restores the Transformation so that the Addition test reads the original change instead of
      // a number.
      term = current_term;
    }
    if(ctor == editor_2._consTransformation_3) {
      IStrategoTerm change = term.getSubterm(1);
      // Only the constructor of the change differs between these three branches; subterm 0 of the
      // change is always the node that is sized.
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor()) {
        IStrategoTerm node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context,node);
        if(term != null) {
          IStrategoTerm relativeSize = term;
          term = power_0_1.instance.invoke(context,relativeSize,editor_2.const294);
          if(term != null) {
            term = factory.makeTuple(editor_2.const296,term);
            term = mul_0_0.instance.invoke(context,term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = current_term;
    }
    if(ctor == editor_2._consTransformation_3) {
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
        IStrategoTerm node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context,node);
        if(term != null) {
          IStrategoTerm relativeSize = term;
          // Substitution uses its own exponent const297 and factor const298.
          term = power_0_1.instance.invoke(context,relativeSize,editor_2.const297);
          if(term != null) {
            term = factory.makeTuple(editor_2.const298,term);
            term = mul_0_0.instance.invoke(context,term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // After this restore the second sequence of checks begins, with the same inputs and the same
      // rules as the first.
      term = current_term;
    }
    // second pass over the same alternatives
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor_2.const293;
      context.popOnSuccess();
      return term;
    }
    term = current_term;
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      term = weight_0_0.instance.invoke(context,head);
      if(term != null) {
        IStrategoTerm headWeight = term;
        term = compute$Weight_0_0.instance.invoke(context,tail);
        if(term != null) {
          term = factory.makeTuple(headWeight,term);
          term = mul_0_0.instance.invoke(context,term);
          if(term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = current_term;
    // ctor is cleared and read again from the restored term, so the checks below depend only on
    // the input.
    ctor = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      ctor = ((IStrategoAppl)term).getConstructor();
    }
    if(ctor == editor_2._consTransformation_3) {
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor()) {
        IStrategoTerm node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context,node);
        if(term != null) {
          IStrategoTerm relativeSize = term;
          term = power_0_1.instance.invoke(context,relativeSize,editor_2.const294);
          if(term != null) {
            term = factory.makeTuple(editor_2.const295,term);
            term = mul_0_0.instance.invoke(context,term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = current_term;
    }
    if(ctor == editor_2._consTransformation_3) {
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor()) {
        IStrategoTerm node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context,node);
        if(term != null) {
          IStrategoTerm relativeSize = term;
          term = power_0_1.instance.invoke(context,relativeSize,editor_2.const294);
          if(term != null) {
            term = factory.makeTuple(editor_2.const296,term);
            term = mul_0_0.instance.invoke(context,term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = current_term;
    }
    if(ctor == editor_2._consTransformation_3) {
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor()) {
        IStrategoTerm node = change.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context,node);
        if(term != null) {
          IStrategoTerm relativeSize = term;
          term = power_0_1.instance.invoke(context,relativeSize,editor_2.const297);
          if(term != null) {
            term = factory.makeTuple(editor_2.const298,term);
            term = mul_0_0.instance.invoke(context,term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Failure is reached for non-empty lists whose head or tail weight fails, for Transformations
    // with any other kind of change, and for every other term.
    context.popOnFailure(); return null;
  }
}

/*
 * Folds a list of attribute declarations over a target term, threading the target through each
 * step. For every Att(Name(name), attType, annos) it reads a value from the annotations and hands
 * target, type, that value, name and attType to add$Default$Attributes. It then recurses on the
 * remaining attributes with the returned term as the new target. The empty list ends the fold and
 * returns the target reached so far, and any element of another shape or any failing step makes
 * the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

public IStrategoTerm invoke(Context context, IStrategoTerm atts, IStrategoTerm type, IStrategoTerm target)
{
  IStrategoTerm t;
  context.push("completeObjectCardinality_0_2");
  // Empty list: nothing is left to add, so the accumulated target is the result, which for an
  // empty attribute list is the input target unchanged.
  if ((atts.getTermType() == IStrategoTerm.LIST) && ((IStrategoList)atts).isEmpty()) {
    context.popOnSuccess();
    return target;
  }
  // [Att(Name(name), attType, annos) | rest]: add the attribute's defaults, then continue with the rest
  if ((atts.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)atts).isEmpty() == false)) {
    IStrategoTerm att = ((IStrategoList)atts).head();
    if ((att.getTermType() == IStrategoTerm.APPL) && (editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())) {
      IStrategoTerm attName = att.getSubterm(0);
      if ((attName.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())) {
        IStrategoTerm name = attName.getSubterm(0);
        IStrategoTerm attType = att.getSubterm(1);
        IStrategoTerm annos = att.getSubterm(2);
        // Worked trace for [A1, A2]: A1 turns target0 into target1, the recursive call turns
        // target1 into target2 with A2, and the empty tail returns target2.
        IStrategoTerm rest = ((IStrategoList)atts).tail();
        // When the annotations lack the const118 value, errf is called with const283, and its
        // result, if any, is used as the value instead.
        t = get$Att$Ann$Value_0_1.instance.invoke(context, annos, editor_2.const118);
        if (t == null) {
          t = errf_0_1.instance.invoke(context, annos, editor_2.const283);
        }
        if (t != null) {
          t = add$Default$Attributes_0_4.instance.invoke(context, target, type, t, name, attType);
          if (t != null) {
            // Each attribute adds one nested Java call, so the call depth grows with the list
            // length.
            t = complete$Object$Cardinality_0_2.instance.invoke(context, rest, type, t);
            if (t != null) {
              context.popOnSuccess();
              return t;
            }
          }
        }
      }
    }
  }
  if ((atts.getTermType() == IStrategoTerm.LIST) && ((IStrategoList)atts).isEmpty()) {
    context.popOnSuccess();
    return target;
  }
  if ((atts.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)atts).isEmpty() == false)) {
    IStrategoTerm att = ((IStrategoList)atts).head();
    if ((att.getTermType() == IStrategoTerm.APPL) && (editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())) {
      IStrategoTerm attName = att.getSubterm(0);
      if ((attName.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())) {
        IStrategoTerm name = attName.getSubterm(0);
        IStrategoTerm attType = att.getSubterm(1);
        IStrategoTerm annos = att.getSubterm(2);
        IStrategoTerm rest = ((IStrategoList)atts).tail();
        t = get$Att$Ann$Value_0_1.instance.invoke(context, annos, editor_2.const118);
        if (t == null) {
          t = errf_0_1.instance.invoke(context, annos, editor_2.const283);
        }
        if (t != null) {
          t = add$Default$Attributes_0_4.instance.invoke(context, target, type, t, name, attType);
          if (t != null) {
            t = complete$Object$Cardinality_0_2.instance.invoke(context, rest, type, t);
            if (t != null) {
              context.popOnSuccess();
              return t;
            }
          }
        }
      }
    }
  }
  if ((atts.getTermType() == IStrategoTerm.LIST) && ((IStrategoList)atts).isEmpty()) {
    context.popOnSuccess();
    return target;
  }
  if ((atts.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)atts).isEmpty() == false)) {
    IStrategoTerm att = ((IStrategoList)atts).head();
    if ((att.getTermType() == IStrategoTerm.APPL) && (editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())) {
      IStrategoTerm attName = att.getSubterm(0);
      if ((attName.getTermType() == IStrategoTerm.APPL) && (editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())) {
        IStrategoTerm name = attName.getSubterm(0);
        IStrategoTerm attType = att.getSubterm(1);
        IStrategoTerm annos = att.getSubterm(2);
        IStrategoTerm rest = ((IStrategoList)atts).tail();
        t = get$Att$Ann$Value_0_1.instance.invoke(context, annos, editor_2.const118);
        if (t == null) {
          t = errf_0_1.instance.invoke(context, annos, editor_2.const283);
        }
        if (t != null) {
          t = add$Default$Attributes_0_4.instance.invoke(context, target, type, t, name, attType);
          if (t != null) {
            t = complete$Object$Cardinality_0_2.instance.invoke(context, rest, type, t);
            if (t != null) {
              context.popOnSuccess();
              return t;
            }
          }
        }
      }
    }
  }
  // Reached for a non-list, a head that is not Att(Name(..), _, _), or a failure anywhere in the
  // chain; no partial target is returned.
  context.popOnFailure();
  return null;
}

}

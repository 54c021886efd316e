/*
 * Migrates a data term to follow one schema transformation. The input is a Transformation term
 * whose first subterm is a location in the spec and whose second is a Substitution, Addition or
 * Removal. invoke tries a fixed sequence of cases against it. Each case looks up spec nodes at or
 * above that location, checks their constructors, reports a start, runs a migration strategy over
 * the data term and reports the end; the first case to produce a non-null result leaves the
 * matched block and returns it. A case that fails restores term to the original Transformation
 * before the next case runs, and anything not handled here goes to migrate_0_2_fragment_1, whose
 * null result makes the whole call fail. The context frame pushed on entry is popped on success or
 * on failure at each exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * A strategy that takes two term arguments, data and spec, besides the current term. Its only
 * field is the shared instance, and invoke keeps all of its working state in locals and fresh
 * TermReference objects, so calls share no state through the object.
 */
public class migrate_0_2 extends Strategy 
{ 

  /**
   * Shared instance. The class declares no other fields, so reusing this one object across calls
   * carries nothing from one call to the next.
   */
  public static migrate_0_2 instance = new migrate_0_2();

  /**
   * Returns the migrated data term from the first case that applies, or null when no case
   * succeeds, including the one delegated to migrate_0_2_fragment_1. term must be the
   * Transformation; refData and refSpec may be null, and a case that needs one of them simply
   * fails when it is null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refData, IStrategoTerm refSpec){
    ITermFactory termFactory = context.getFactory();
    // data and spec are wrapped so the same references can be handed to lifted893, lifted897 and
    // migrate_0_2_fragment_1 through their fields, which lets those strategies read the values
    // without extra parameters.
    TermReference data = new TermReference(refData);
    TermReference spec = new TermReference(refSpec);
    // This push must stay balanced. Every exit pops exactly once: popOnSuccess after the matched
    // block, or popOnFailure just before the null return.
    context.push("migrate_0_2");
    // input keeps the original Transformation. The first case overwrites term with lookup results,
    // and input lets it be restored before the later cases run.
    IStrategoTerm input = term;
    IStrategoTerm location = null;
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm newValue = null;
    IStrategoTerm typeNode = null;
    IStrategoTerm result = null;
    IStrategoTerm savedNode = null;
    // Every success leaves this block with term holding the migrated data. That happens either
    // through break matched from a case or by falling out after migrate_0_2_fragment_1 returns a
    // non-null term.
    matched: {
      // Substitution of the type name of a primitive-typed attribute
      attributeTypeChange: {
        // The constructor cast is only made after the check for an application term.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
          // Subterm 0 is the location in the spec that the change refers to, and subterm 1 is the
          // change. In this case the change must be Substitution(v).
          location = term.getSubterm(0);
          IStrategoTerm change = term.getSubterm(1);
          if (change.getTermType() == IStrategoTerm.APPL
              && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
            // v is passed unchanged to attribute_type_change_migration_0_5. Its form is not
            // checked here, so any substitution whose location fits the pattern below is claimed
            // by this case before the declared-type cases see it.
            newValue = change.getSubterm(0);
            // A null spec makes this case fail before any lookup is made. The same guard is
            // repeated before each later spec lookup.
            if (spec.value != null) {
              // The parent of the location must be Name(t). t is the type name currently at that
              // position, which the substitution replaces.
              term = get$Parent$Location_0_1.instance.invoke(context, spec.value, location);
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                typeName = term.getSubterm(0);
                if (spec.value != null) {
                  // Three levels above the location must be Att(Name(a), PrimType(Name(t2)), x),
                  // where t2 is compared with t just below. The level between is not checked, so
                  // the rule is that the attribute's primitive type name equals t, not that the
                  // location lies inside that exact subterm.
                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, spec.value, location);
                  if (term != null && term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm attNameTerm = term.getSubterm(0);
                    if (attNameTerm.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                      attName = attNameTerm.getSubterm(0);
                      IStrategoTerm attType = term.getSubterm(1);
                      if (attType.getTermType() == IStrategoTerm.APPL
                          && editor_2._consPrimType_1 == ((IStrategoAppl) attType).getConstructor()) {
                        IStrategoTerm primName = attType.getSubterm(0);
                        // The identity comparison is a shortcut. match falls back to structural
                        // equality, so a t2 that is an equal but distinct term from t still
                        // passes.
                        if (primName.getTermType() == IStrategoTerm.APPL
                            && editor_2._consName_1 == ((IStrategoAppl) primName).getConstructor()
                            && (primName.getSubterm(0) == typeName || typeName.match(primName.getSubterm(0)))
                            && spec.value != null) {
                          // The node five levels above the location is taken as typeNode after
                          // only a non-null check. It is both the subject of the start report and
                          // the node that the migration strategy receives as the enclosing type.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, spec.value, location);
                          if (term != null) {
                            typeNode = term;
                            savedNode = term;
                            // beforeStart keeps the type node so that the failure path reports the
                            // node the start message was about, not whatever report$Start
                            // returned.
                            IStrategoTerm beforeStart = term;
                            IStrategoTerm reportNode = null;
                            reportNode = term;
                            // report$Start gets the type node and const116 as its message. Its
                            // return value only gates the migration and is then overwritten by the
                            // migration result.
                            term = report$Start_0_1.instance.invoke(context, reportNode, editor_2.const116);
                            migrated: {
                              if (term != null && data.value != null) {
                                // The arguments are the data term as the current term, then
                                // attribute name a, old type name t, the substituted value v, the
                                // type node and the spec.
                                term = attribute_type_change_migration_0_5.instance.invoke(context, data.value, attName, typeName, newValue, typeNode, spec.value);
                                if (term != null) {
                                  // report$End receives the migrated data, and its own return
                                  // value becomes this case's result.
                                  term = report$End_0_0.instance.invoke(context, term);
                                  if (term != null) {
                                    result = term;
                                    break migrated;
                                  }
                                }
                              }
                              // This failure path is reached when report$Start, the data
                              // reference, the migration or report$End yields null. The type node
                              // is bound into a fresh reference so that lifted875 can read it when
                              // building the failure message.
                              term = beforeStart;
                              TermReference failedTerm = new TermReference();
                              if (failedTerm.value == null) {
                                failedTerm.value = term;
                              } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
                                break attributeTypeChange;
                              }
                              // The frame names collected from the context become the current term
                              // for report_failure_1_0. A null here abandons the case and moves on
                              // to the next one.
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null) {
                                break attributeTypeChange;
                              }
                              // lifted875 reads the failed node through failedTerm, so failedTerm
                              // must be set before report_failure_1_0 runs. lifted875 is passed as
                              // that call's strategy argument.
                              lifted875 failureMessage = new lifted875();
                              failureMessage.v_306 = failedTerm;
                              term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                              if (term == null) {
                                break attributeTypeChange;
                              }
                            }
                            term = savedNode;
                            // Only the success path sets result. After the failure path, whether
                            // report_failure_1_0 returned null or not, result is still null, so
                            // control leaves this case and the next one starts from the restored
                            // input.
                            if (result != null) {
                              term = result;
                              break matched;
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
      // term may hold a lookup result or the report value from the first case, so the original
      // Transformation is restored before the declared-type cases match on it.
      term = input;
      IStrategoTerm input2 = term;
      IStrategoTerm location2 = null;
      IStrategoTerm declTypeName2 = null;
      IStrategoTerm primTypeName2 = null;
      // declType2, foundAttName2 and attName2 start empty and are bound once each in this case.
      // All three are later handed to lifted893 as references, so each value must be in place
      // before object$Conveyor_4_4 runs.
      TermReference declType2 = new TermReference();
      TermReference foundAttName2 = new TermReference();
      IStrategoTerm attLocation2 = null;
      TermReference attName2 = new TermReference();
      IStrategoTerm conveyed2 = null;
      IStrategoTerm specTerm2 = null;
      IStrategoTerm specBeforeAttLocation2 = null;
      IStrategoTerm specBeforeType2 = null;
      IStrategoTerm typeLabel2 = null;
      IStrategoTerm attLocationLabel2 = null;
      IStrategoTerm typeLabelCopy2 = null;
      IStrategoTerm started2 = null;
      // Primitive attribute replaced by a declared type, first variant (const122)
      declTypeSubstitution2: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
          location2 = term.getSubterm(0);
          IStrategoTerm change = term.getSubterm(1);
          if (change.getTermType() == IStrategoTerm.APPL
              && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
            // The new value must be DeclType(Name(d)). d is the name used to look up the target
            // type in the spec with get$Type_0_1.
            IStrategoTerm declType = change.getSubterm(0);
            if (declType.getTermType() == IStrategoTerm.APPL
                && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
              IStrategoTerm declName = declType.getSubterm(0);
              if (declName.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                declTypeName2 = declName.getSubterm(0);
                if (spec.value != null) {
                  term = spec.value;
                  specTerm2 = spec.value;
                  // Unlike the first case, the direct parent of the location must be the Att
                  // itself. For example, with Att(Name(a), PrimType(Name(p)), x), the location is
                  // a child of that Att rather than the type-name string.
                  term = get$Parent$Location_0_1.instance.invoke(context, term, location2);
                  if (term != null && term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm attNameTerm = term.getSubterm(0);
                    if (attNameTerm.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                      // attName2 is a fresh reference, so this binds it. It is a TermReference
                      // rather than a local because lifted893 reads the bound value through the
                      // same reference.
                      if (attName2.value == null) {
                        attName2.value = attNameTerm.getSubterm(0);
                      } else if (attName2.value != attNameTerm.getSubterm(0)
                          && !attName2.value.match(attNameTerm.getSubterm(0))) {
                        break declTypeSubstitution2;
                      }
                      IStrategoTerm attType = term.getSubterm(1);
                      if (attType.getTermType() == IStrategoTerm.APPL
                          && editor_2._consPrimType_1 == ((IStrategoAppl) attType).getConstructor()) {
                        IStrategoTerm primName = attType.getSubterm(0);
                        if (primName.getTermType() == IStrategoTerm.APPL
                            && editor_2._consName_1 == ((IStrategoAppl) primName).getConstructor()) {
                          // p, the old primitive type name, is kept to select attributes of the
                          // declared type through get$Att$Of$Type_0_2 below.
                          primTypeName2 = primName.getSubterm(0);
                          term = specTerm2;
                          specBeforeAttLocation2 = specTerm2;
                          // Two levels above the Att becomes attLocation2. It is labelled for the
                          // report message and passed to object$Conveyor_4_4 as a term argument.
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location2);
                          if (term != null) {
                            attLocation2 = term;
                            // term is reset to the spec before each lookup, because each lookup
                            // starts from the spec and not from the previous result.
                            term = specBeforeAttLocation2;
                            specBeforeType2 = specBeforeAttLocation2;
                            // The declared type d must exist in the spec. If get$Type_0_1 returns
                            // null, the case fails before anything is reported.
                            term = get$Type_0_1.instance.invoke(context, term, declTypeName2);
                            if (term != null) {
                              if (declType2.value == null) {
                                declType2.value = term;
                              } else if (declType2.value != term && !declType2.value.match(term)) {
                                break declTypeSubstitution2;
                              }
                              term = specBeforeType2;
                              if (declType2.value != null) {
                                // This collects attributes of the declared type that are related
                                // to the old primitive type name. getfirst then keeps the first
                                // one accepted by lifted892. The chosen attribute must be
                                // Att(Name(...)), and its name is bound for the conveyor step.
                                term = get$Att$Of$Type_0_2.instance.invoke(context, declType2.value, primTypeName2, spec.value);
                                if (term != null) {
                                  // The filter here (lifted892) is the only selection difference
                                  // from the next case, which uses lifted900. Because this case is
                                  // tried first, it wins when both filters would accept an
                                  // attribute.
                                  term = getfirst_1_0.instance.invoke(context, term, lifted892.instance);
                                  // Only an Att(Name(b), y, z) result is accepted. b is bound into
                                  // foundAttName2 for lifted893, and any other shape, or null when
                                  // no attribute passes lifted892, ends the case.
                                  if (term != null && term.getTermType() == IStrategoTerm.APPL
                                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm foundName = term.getSubterm(0);
                                    if (foundName.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) foundName).getConstructor()) {
                                      if (foundAttName2.value == null) {
                                        foundAttName2.value = foundName.getSubterm(0);
                                      } else if (foundAttName2.value != foundName.getSubterm(0)
                                          && !foundAttName2.value.match(foundName.getSubterm(0))) {
                                        break declTypeSubstitution2;
                                      }
                                      if (declType2.value != null) {
                                        // type$Name_0_0 yields a label for the declared type,
                                        // which becomes the report subject. The second call yields
                                        // a label for attLocation2, which goes into the message.
                                        term = type$Name_0_0.instance.invoke(context, declType2.value);
                                        if (term != null) {
                                          typeLabel2 = term;
                                          typeLabelCopy2 = term;
                                          term = type$Name_0_0.instance.invoke(context, attLocation2);
                                          if (term != null) {
                                            attLocationLabel2 = term;
                                            term = typeLabelCopy2;
                                            // attName2 is already bound at this point, so this
                                            // check only guards building the message list.
                                            if (attName2.value != null) {
                                              // The list is built right to left: const122, the
                                              // attLocation2 label, const121, attribute name a,
                                              // then the elements of constCons17.
                                              // concat_strings_0_0 joins these elements into the
                                              // single message.
                                              term = termFactory.makeListCons(editor_2.const122, 
                                                termFactory.makeListCons(attLocationLabel2, 
                                                  termFactory.makeListCons(editor_2.const121, 
                                                    termFactory.makeListCons(attName2.value, (IStrategoList) editor_2.constCons17))));
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if (term != null) {
                                                // Here the report subject is the declared type's
                                                // label from type$Name_0_0, not a spec node as in
                                                // the first case.
                                                term = report$Start_0_1.instance.invoke(context, typeLabel2, term);
                                                if (term != null) {
                                                  started2 = term;
                                                  IStrategoTerm beforeConveyor = term;
                                                  conveyed: {
                                                    if (data.value != null) {
                                                      term = data.value;
                                                      // lifted893 receives the three bound references and
                                                      // spec. object$Conveyor_4_4 takes it together with
                                                      // _Id, flush$Update$Cache_0_0 and _Id as strategy
                                                      // arguments, and takes data, attLocation2, spec and
                                                      // a as term arguments, with data also as the current
                                                      // term.
                                                      lifted893 conveyorStep = new lifted893();
                                                      conveyorStep.y_287 = declType2;
                                                      conveyorStep.z_287 = foundAttName2;
                                                      conveyorStep.c_288 = attName2;
                                                      conveyorStep.f_574 = spec;
                                                      term = object$Conveyor_4_4.instance.invoke(context, term, conveyorStep, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, data.value, attLocation2, spec.value, attName2.value);
                                                      if (term != null) {
                                                        conveyed2 = term;
                                                        break conveyed;
                                                      }
                                                    }
                                                    // The same failure reporting as in the first case,
                                                    // except that the node handed to lifted875 is the
                                                    // value returned by report$Start rather than a spec
                                                    // node.
                                                    term = beforeConveyor;
                                                    TermReference failedTerm = new TermReference();
                                                    if (failedTerm.value == null) {
                                                      failedTerm.value = term;
                                                    } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
                                                      break declTypeSubstitution2;
                                                    }
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if (term == null) {
                                                      break declTypeSubstitution2;
                                                    }
                                                    lifted875 failureMessage = new lifted875();
                                                    failureMessage.v_306 = failedTerm;
                                                    term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                                                    if (term == null) {
                                                      break declTypeSubstitution2;
                                                    }
                                                  }
                                                  term = started2;
                                                  // Only conveyed2 decides the outcome. After the
                                                  // failure path it is still null, so the case ends
                                                  // without a result, and term has already been reset
                                                  // to the report$Start value.
                                                  if (conveyed2 != null) {
                                                    // report$End gets the conveyor result, and its
                                                    // non-null return is the final term of the whole
                                                    // call.
                                                    term = report$End_0_0.instance.invoke(context, conveyed2);
                                                    if (term != null) {
                                                      break matched;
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
      // The same restoration as before the previous case. The locals below mirror those of
      // declTypeSubstitution2 with the suffix 3 and are all fresh, so no binding carries over from
      // the failed attempt.
      term = input2;
      IStrategoTerm input3 = term;
      IStrategoTerm location3 = null;
      IStrategoTerm declTypeName3 = null;
      IStrategoTerm primTypeName3 = null;
      TermReference declType3 = new TermReference();
      TermReference foundAttName3 = new TermReference();
      IStrategoTerm attLocation3 = null;
      TermReference attName3 = new TermReference();
      IStrategoTerm conveyed3 = null;
      IStrategoTerm specTerm3 = null;
      IStrategoTerm specBeforeAttLocation3 = null;
      IStrategoTerm specBeforeType3 = null;
      IStrategoTerm typeLabel3 = null;
      IStrategoTerm attLocationLabel3 = null;
      IStrategoTerm typeLabelCopy3 = null;
      IStrategoTerm started3 = null;
      // Primitive attribute replaced by a declared type, second variant (const123)
      declTypeSubstitution3: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
          location3 = term.getSubterm(0);
          IStrategoTerm change = term.getSubterm(1);
          if (change.getTermType() == IStrategoTerm.APPL
              && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
            IStrategoTerm declType = change.getSubterm(0);
            if (declType.getTermType() == IStrategoTerm.APPL
                && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
              IStrategoTerm declName = declType.getSubterm(0);
              if (declName.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                declTypeName3 = declName.getSubterm(0);
                if (spec.value != null) {
                  term = spec.value;
                  specTerm3 = spec.value;
                  // The matching up to the attribute lookup repeats the previous case step for
                  // step. Any Transformation that reaches this point has therefore already passed
                  // those same checks once.
                  term = get$Parent$Location_0_1.instance.invoke(context, term, location3);
                  if (term != null && term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm attNameTerm = term.getSubterm(0);
                    if (attNameTerm.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                      if (attName3.value == null) {
                        attName3.value = attNameTerm.getSubterm(0);
                      } else if (attName3.value != attNameTerm.getSubterm(0)
                          && !attName3.value.match(attNameTerm.getSubterm(0))) {
                        break declTypeSubstitution3;
                      }
                      IStrategoTerm attType = term.getSubterm(1);
                      if (attType.getTermType() == IStrategoTerm.APPL
                          && editor_2._consPrimType_1 == ((IStrategoAppl) attType).getConstructor()) {
                        IStrategoTerm primName = attType.getSubterm(0);
                        if (primName.getTermType() == IStrategoTerm.APPL
                            && editor_2._consName_1 == ((IStrategoAppl) primName).getConstructor()) {
                          primTypeName3 = primName.getSubterm(0);
                          term = specTerm3;
                          specBeforeAttLocation3 = specTerm3;
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location3);
                          if (term != null) {
                            attLocation3 = term;
                            term = specBeforeAttLocation3;
                            specBeforeType3 = specBeforeAttLocation3;
                            term = get$Type_0_1.instance.invoke(context, term, declTypeName3);
                            if (term != null) {
                              if (declType3.value == null) {
                                declType3.value = term;
                              } else if (declType3.value != term && !declType3.value.match(term)) {
                                break declTypeSubstitution3;
                              }
                              term = specBeforeType3;
                              if (declType3.value != null) {
                                // The same candidate list as in the previous case is produced.
                                // Only the filter applied to it and the conveyor step differ.
                                term = get$Att$Of$Type_0_2.instance.invoke(context, declType3.value, primTypeName3, spec.value);
                                if (term != null) {
                                  // The filter lifted900 and the step lifted897 distinguish this
                                  // variant from the previous one. Everything else is the same
                                  // pattern.
                                  term = getfirst_1_0.instance.invoke(context, term, lifted900.instance);
                                  if (term != null && term.getTermType() == IStrategoTerm.APPL
                                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm foundName = term.getSubterm(0);
                                    if (foundName.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) foundName).getConstructor()) {
                                      if (foundAttName3.value == null) {
                                        foundAttName3.value = foundName.getSubterm(0);
                                      } else if (foundAttName3.value != foundName.getSubterm(0)
                                          && !foundAttName3.value.match(foundName.getSubterm(0))) {
                                        break declTypeSubstitution3;
                                      }
                                      if (declType3.value != null) {
                                        term = type$Name_0_0.instance.invoke(context, declType3.value);
                                        if (term != null) {
                                          typeLabel3 = term;
                                          typeLabelCopy3 = term;
                                          term = type$Name_0_0.instance.invoke(context, attLocation3);
                                          if (term != null) {
                                            attLocationLabel3 = term;
                                            term = typeLabelCopy3;
                                            if (attName3.value != null) {
                                              // The message differs from the previous case only in
                                              // its first element, const123. The attLocation3
                                              // label, const121, the attribute name and
                                              // constCons17 follow in the same order.
                                              term = termFactory.makeListCons(editor_2.const123, 
                                                termFactory.makeListCons(attLocationLabel3, 
                                                  termFactory.makeListCons(editor_2.const121, 
                                                    termFactory.makeListCons(attName3.value, (IStrategoList) editor_2.constCons17))));
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if (term != null) {
                                                term = report$Start_0_1.instance.invoke(context, typeLabel3, term);
                                                if (term != null) {
                                                  started3 = term;
                                                  IStrategoTerm beforeConveyor = term;
                                                  conveyed: {
                                                    if (data.value != null) {
                                                      term = data.value;
                                                      // lifted897 gets the same three bound references and
                                                      // spec as lifted893 did, under the fields f_303,
                                                      // h_303, j_303 and z_573.
                                                      lifted897 conveyorStep = new lifted897();
                                                      conveyorStep.f_303 = declType3;
                                                      conveyorStep.h_303 = foundAttName3;
                                                      conveyorStep.j_303 = attName3;
                                                      conveyorStep.z_573 = spec;
                                                      // The conveyor call has the same argument layout as
                                                      // in the previous case, with the bindings of this
                                                      // variant.
                                                      term = object$Conveyor_4_4.instance.invoke(context, term, conveyorStep, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, data.value, attLocation3, spec.value, attName3.value);
                                                      if (term != null) {
                                                        conveyed3 = term;
                                                        break conveyed;
                                                      }
                                                    }
                                                    term = beforeConveyor;
                                                    TermReference failedTerm = new TermReference();
                                                    if (failedTerm.value == null) {
                                                      failedTerm.value = term;
                                                    } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
                                                      break declTypeSubstitution3;
                                                    }
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if (term == null) {
                                                      break declTypeSubstitution3;
                                                    }
                                                    lifted875 failureMessage = new lifted875();
                                                    failureMessage.v_306 = failedTerm;
                                                    term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                                                    if (term == null) {
                                                      break declTypeSubstitution3;
                                                    }
                                                  }
                                                  term = started3;
                                                  // As before, a null conveyed3 means the failure path
                                                  // ran, and the case ends without a result.
                                                  if (conveyed3 != null) {
                                                    term = report$End_0_0.instance.invoke(context, conveyed3);
                                                    if (term != null) {
                                                      break matched;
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
      // From here on, each case is guarded by the Transformation check and ends by restoring term
      // to transformation. A case that fails partway therefore hands the next one the unchanged
      // term.
      term = input3;
      IStrategoTerm transformation = term;
      // The constructor is read once. A term that is not an application gives null, so every
      // guarded case below is skipped and the term goes straight to migrate_0_2_fragment_1.
      IStrategoConstructor transformationCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Any change to an abstract type cannot be migrated
      if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm changedLocation = null;
        IStrategoTerm dataTerm = null;
        changedLocation = term.getSubterm(0);
        if (spec.value != null) {
          // get$Location_0_1 fetches the node at the location itself, not an ancestor. The change
          // kind in subterm 1 is never inspected, so an addition, removal or substitution at an
          // AbstractType or AbstractSubType node is stopped here.
          term = get$Location_0_1.instance.invoke(context, spec.value, changedLocation);
          if (term != null) {
            IStrategoTerm located = term;
            IStrategoConstructor locatedCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                : null;
            if ((locatedCons == editor_2._consAbstractType_2 || locatedCons == editor_2._consAbstractSubType_3)
                && data.value != null) {
              dataTerm = data.value;
              // This call, with const124, is not wrapped in report$Start and report$End. A
              // non-null result from it ends the whole call.
              term = impossible_migration_0_1.instance.invoke(context, dataTerm, editor_2.const124);
              if (term != null) {
                break matched;
              }
            }
          }
        }
        // The restore is needed even when spec was null, because term may already hold the located
        // node from the lookup.
        term = transformation;
      }
      // Addition of a type
      if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm added = null;
        IStrategoTerm addedType = null;
        IStrategoTerm change = term.getSubterm(1);
        // The change must be Addition(X), with X a Type or SubType term. The location in subterm 0
        // is not used by this case.
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
          added = change.getSubterm(0);
          term = added;
          IStrategoTerm addedTerm = term;
          IStrategoConstructor addedCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
              : null;
          if (addedCons == editor_2._consType_2 || addedCons == editor_2._consSubType_3) {
            addedType = term;
            // The added type node is the report subject, and identity_migration_0_0 then runs on
            // the data. A non-Type addition falls through to the later cases.
            term = report$Start_0_1.instance.invoke(context, addedType, editor_2.const125);
            if (term != null && data.value != null) {
              term = identity_migration_0_0.instance.invoke(context, data.value);
              if (term != null) {
                term = report$End_0_0.instance.invoke(context, term);
                if (term != null) {
                  break matched;
                }
              }
            }
          }
        }
        term = transformation;
      }
      // Removal of a type
      if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm removedLocation = null;
        IStrategoTerm removedName = null;
        IStrategoTerm removedType = null;
        removedLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        // removal is exited on any mismatch. The change must be Removal with no argument, and the
        // node at the location must be a Type or a SubType whose first subterm is Name(n).
        removal: {
          if (change.getTermType() == IStrategoTerm.APPL
              && editor_2._consRemoval_0 == ((IStrategoAppl) change).getConstructor()
              && spec.value != null) {
            term = get$Location_0_1.instance.invoke(context, spec.value, removedLocation);
            if (term != null) {
              IStrategoTerm located = term;
              IStrategoConstructor locatedCons = term.getTermType() == IStrategoTerm.APPL
                  ? ((IStrategoAppl) term).getConstructor() : null;
              // A SubType with Name(n) first binds n and skips the Type checks. A SubType without
              // it restores term and then fails the Type check below, ending the case. For
              // example, SubType(Name(n), p, q) yields n.
              nameFound: {
                if (locatedCons == editor_2._consSubType_3) {
                  IStrategoTerm nameTerm = term.getSubterm(0);
                  if (nameTerm.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                    removedName = nameTerm.getSubterm(0);
                    break nameFound;
                  }
                  term = located;
                }
                if (locatedCons != editor_2._consType_2) {
                  break removal;
                }
                IStrategoTerm nameTerm = term.getSubterm(0);
                if (nameTerm.getTermType() != IStrategoTerm.APPL
                    || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor()) {
                  break removal;
                }
                removedName = nameTerm.getSubterm(0);
              }
              // The located node is only the report subject. remove_type_migration_0_1 receives
              // just the name n and the data.
              removedType = term;
              term = report$Start_0_1.instance.invoke(context, removedType, editor_2.const126);
              if (term != null && data.value != null) {
                term = remove_type_migration_0_1.instance.invoke(context, data.value, removedName);
                if (term != null) {
                  term = report$End_0_0.instance.invoke(context, term);
                  if (term != null) {
                    break matched;
                  }
                }
              }
            }
          }
        }
        term = transformation;
      }
      // Renaming of a type
      if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm renamedLocation = null;
        IStrategoTerm renamedType = null;
        IStrategoTerm newName = null;
        IStrategoTerm reportNode = null;
        renamedLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
          newName = change.getSubterm(0);
          if (spec.value != null) {
            // The node two levels above the location must be a Type or SubType, and the level
            // between is not checked. newName is the substituted value, passed to the migration
            // together with the whole type node.
            term = get$Grand$Parent$Location_0_1.instance.invoke(context, spec.value, renamedLocation);
            if (term != null) {
              IStrategoTerm located = term;
              IStrategoConstructor locatedCons = term.getTermType() == IStrategoTerm.APPL
                  ? ((IStrategoAppl) term).getConstructor() : null;
              if (locatedCons == editor_2._consType_2 || locatedCons == editor_2._consSubType_3) {
                renamedType = term;
                reportNode = term;
                term = report$Start_0_1.instance.invoke(context, reportNode, editor_2.const127);
                if (term != null && data.value != null) {
                  // rename_type_migration_0_2 receives the data as the current term, then the
                  // located type node and the substituted value.
                  term = rename_type_migration_0_2.instance.invoke(context, data.value, renamedType, newName);
                  if (term != null) {
                    term = report$End_0_0.instance.invoke(context, term);
                    if (term != null) {
                      break matched;
                    }
                  }
                }
              }
            }
          }
        }
        term = transformation;
      }
      // Addition of an attribute of a declared type with a minimum cardinality of 0
      if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm attAnnotations = null;
        IStrategoTerm annotations = null;
        IStrategoTerm minCard = null;
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
          IStrategoTerm addedAtt = change.getSubterm(0);
          // The change must add Att(Name(a), DeclType(Name(d)), anns). An attribute with a
          // primitive type does not match and goes on to the later cases.
          if (addedAtt.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) addedAtt).getConstructor()) {
            IStrategoTerm attNameTerm = addedAtt.getSubterm(0);
            if (attNameTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
              IStrategoTerm attType = addedAtt.getSubterm(1);
              if (attType.getTermType() == IStrategoTerm.APPL
                  && editor_2._consDeclType_1 == ((IStrategoAppl) attType).getConstructor()) {
                IStrategoTerm declName = attType.getSubterm(0);
                if (declName.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                  // Subterm 2 of the added attribute holds its annotations, and get$Att$Ann_0_1
                  // searches them using const118.
                  attAnnotations = addedAtt.getSubterm(2);
                  annotations = attAnnotations;
                  // Only the MinCard annotation found via const118 is considered. It must hold the
                  // integer 0. A non-integer or nonzero minimum falls through, since existing data
                  // would then lack a required value.
                  term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const118);
                  if (term != null && term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm cardinality = term.getSubterm(0);
                    // For example, MinCard(0) passes. MinCard(2), or a MinCard holding a string or
                    // another non-integer term, fails this check and the case is skipped.
                    if (cardinality.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) cardinality).intValue()) {
                      minCard = term;
                      // The MinCard term itself is the report subject. identity_migration_0_0 then
                      // runs on the data, and its result is the case's result.
                      term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const128);
                      if (term != null && data.value != null) {
                        term = identity_migration_0_0.instance.invoke(context, data.value);
                        if (term != null) {
                          term = report$End_0_0.instance.invoke(context, term);
                          if (term != null) {
                            break matched;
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
        term = transformation;
      }
      // Raising of the minimum cardinality of a primitive attribute
      if (transformationCons == editor_2._consTransformation_3) {
        IStrategoTerm oldMinCard = null;
        IStrategoTerm cardLocation = null;
        IStrategoTerm typeTerm = null;
        IStrategoTerm newMinCard = null;
        IStrategoTerm cardAttName = null;
        IStrategoTerm cardAttType = null;
        IStrategoTerm newMinCardInt = null;
        IStrategoTerm reportNode = null;
        IStrategoTerm dataTerm = null;
        cardLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
          newMinCard = change.getSubterm(0);
          if (spec.value != null) {
            // The parent of the location must be MinCard(old). The substitution supplies
            // newMinCard as the new minimum.
            term = get$Parent$Location_0_1.instance.invoke(context, spec.value, cardLocation);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
              oldMinCard = term.getSubterm(0);
              // Both values go through make_int_0_0, and gt_0_0 succeeds only when new is greater
              // than old. For example, old 0 and new 1 passes, while new 1 with old 1, or new 0
              // with old 2, fails and the case is skipped.
              term = make_int_0_0.instance.invoke(context, newMinCard);
              if (term != null) {
                newMinCardInt = term;
                term = make_int_0_0.instance.invoke(context, oldMinCard);
                if (term != null) {
                  term = termFactory.makeTuple(new IStrategoTerm[]{newMinCardInt, term});
                  term = gt_0_0.instance.invoke(context, term);
                  if (term != null && spec.value != null) {
                    // Three levels above the location must be Att(Name(a), PrimType(...), x). An
                    // attribute of a declared type fails here, and its name and type term are kept
                    // for the migration.
                    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, spec.value,
                        cardLocation);
                    if (term != null && term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                      IStrategoTerm attNameTerm = term.getSubterm(0);
                      if (attNameTerm.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                        cardAttName = attNameTerm.getSubterm(0);
                        IStrategoTerm attType = term.getSubterm(1);
                        cardAttType = attType;
                        if (attType.getTermType() == IStrategoTerm.APPL
                            && editor_2._consPrimType_1 == ((IStrategoAppl) attType).getConstructor()
                            && spec.value != null) {
                          // Five levels above the location gives typeTerm after only a non-null
                          // check. It is the report subject and the type argument of
                          // add$Default$Attributes$To$Type_0_5.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                              spec.value, cardLocation);
                          if (term != null) {
                            typeTerm = term;
                            reportNode = term;
                            term = report$Start_0_1.instance.invoke(context, reportNode, editor_2.const129);
                            if (term != null && data.value != null) {
                              dataTerm = data.value;
                              // make_int_0_0 is applied to newMinCard again, and its result is the
                              // integer minimum passed on. A null here ends the case after the
                              // start report.
                              term = make_int_0_0.instance.invoke(context, newMinCard);
                              if (term != null) {
                                // The arguments are the data as the current term, then the type
                                // node, the new minimum, attribute name a, the attribute's
                                // PrimType term and the spec.
                                term = add$Default$Attributes$To$Type_0_5.instance.invoke(context,
                                    dataTerm, typeTerm, term, cardAttName, cardAttType, spec.value);
                                if (term != null) {
                                  term = report$End_0_0.instance.invoke(context, term);
                                  if (term != null) {
                                    break matched;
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
          }
        }
        term = transformation;
      }
      // Remaining cases
      migrate_0_2_fragment_1 remainingCases = new migrate_0_2_fragment_1();
      remainingCases.f_574 = spec;
      remainingCases.e_574 = data;
      term = remainingCases.invoke(context, term);
      // A null here means no case applied. The frame is popped as failed, and null reports the
      // failure to the caller.
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached by every break matched and by a non-null result from the fragment, with term holding
    // the migrated data.
    context.popOnSuccess();
    return term;
  }
}

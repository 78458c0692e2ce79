/*
 * Declares operations on a conversation keyed by chat id: silence and activate it, check silence
 * or existence, get its name, and makeConversationGroud.
 */
package cn.telvobex.support.utils.open.services;

public interface IConvSTService {
  void makeConversationSilence(String chatId, String chatTypeName);
  void makeConversationActive(String chatId, String chatTypeName);
  boolean isSilence(String chatId);
  void makeConversationGroud(String chatId, String chatTypeName);
  boolean coversationExist(String chatId);
  String getCoversationName(String chatId);

}

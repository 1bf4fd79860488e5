package ru.jalsania.stolichki.domain.loyalty.datasourse;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.List;

import ru.jalsania.model.domain.loyalty.vo.MessageVO;
import ru.jalsania.model.interactor.LoyaltyMessagesInteractor;
import ru.jalsania.model.interactor.MessageVoMapper;
import ru.jalsania.model.repository.loyalty.MessageMapper;
import ru.jalsania.core.model.datasource.ItemsPageKeyedDataSource;

public class MessageDataSource extends ItemsPageKeyedDataSource<Integer, MessageVO> {

    public final LoyaltyMessagesInteractor interactor;

    public MessageDataSource(LoyaltyMessagesInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Page and limit go to the API unchanged; no range check is done here.
     */
    @Override
    public final Single<List<MessageVO>> getItems(int page, int limit) {
        Single messages = interactor.repository.api.getMessages(page, limit);
        // The mapping stages run only when the returned Single is subscribed.
        SingleMap mapped = new SingleMap<>(messages, new MessageMapper(1));
        // Order matters: MessageVoMapper receives MessageMapper's output, not the raw API
        // response.
        return new SingleMap<>(mapped, new MessageVoMapper(15));
    }
}
